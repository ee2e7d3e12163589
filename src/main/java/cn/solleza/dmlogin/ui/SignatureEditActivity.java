/*
 * Edits the signature in one text field, prefilled from the initialText query parameter, with the
 * title bar's action view wired to SignatureSaveClickListener and the back view to closeListener.
 */
package cn.solleza.dmlogin.ui;

import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import cn.talrolor.res.IdRes;
import cn.talrolor.res.LayoutRes;
import cn.talrolor.res.StringRes;
import cn.solleza.foundation.customview.LoadingDialog;
import cn.solleza.projectfoundation.ui.BaseActivity;

import org.apache.commons.lang3.StringUtils;

public class SignatureEditActivity extends BaseActivity {
    private String initialText = null;
    private View.OnClickListener saveListener  = new SignatureSaveClickListener(this);
    LoadingDialog progressDialog;
    EditText signatureEdit;

    private void initViews() {
        signatureEdit = (EditText) findViewById(IdRes.profile_info_edit);
        ((TextView) findViewById(IdRes.title_text)).setText(StringRes.profile_signature);
        findViewById(IdRes.title_action).setOnClickListener(saveListener);
        findViewById(IdRes.title_back).setOnClickListener(closeListener);
        signatureEdit.setHint(StringRes.profile_signature);
        // The cursor goes to the end of the prefilled text, e.g. "hello" puts it at index 5; an
        // absent or empty parameter leaves only the hint showing.
        if(!StringUtils.isEmpty(initialText)) {
            signatureEdit.setText(initialText);
            signatureEdit.setSelection(initialText.length());
        }
        // Setting the filter after the prefill keeps a longer initialText intact; at 22 characters
        // LengthFilter's room is 20 - 22 = -2, so typing is dropped until the text is cut below
        // 20.
        signatureEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        signatureEdit.requestFocusFromTouch();
        // Focus comes first so ShowKeyboardRunnable, run 100 ms later once onCreate has returned,
        // opens the keyboard for this field.
        signatureEdit.postDelayed(new ShowKeyboardRunnable(this), 100L);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(LayoutRes.activity_user_profile_edit);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutRes.title_common_with_text_action);
        Uri uri = getIntent().getData();
        if(uri != null) {
            initialText = uri.getQueryParameter("initialText");
        }
        initViews();
    }
}
