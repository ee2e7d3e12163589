/*
 * Edits the nickname in one text field, prefilled from the initialText query parameter, with the
 * title bar's action view wired to NickNameSaveListener and the back view to closeListener.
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

public class NickNameEditActivity extends BaseActivity {
    private String initialText = null;
    private View.OnClickListener saveListener  = new NickNameSaveListener(this);
    LoadingDialog progressDialog;
    EditText nickNameEdit;

    private void initViews() {
        nickNameEdit = (EditText) findViewById(IdRes.profile_info_edit);
        findViewById(IdRes.title_action).setOnClickListener(saveListener);
        ((TextView) findViewById(IdRes.title_text)).setText(StringRes.profile_nick_name);
        findViewById(IdRes.title_back).setOnClickListener(closeListener);

        nickNameEdit.setHint(StringRes.profile_nick_name);
        // The cursor is put after the prefilled text, e.g. "Tom" puts it at index 3; an absent or
        // empty parameter leaves only the hint showing.
        if(!StringUtils.isEmpty(initialText)) {
            nickNameEdit.setText(initialText);
            nickNameEdit.setSelection(initialText.length());
        }
        // The 20-character filter is set after the prefill, so a longer initialText stays whole;
        // with 25 characters present, LengthFilter's room is 20 - 25 = -5, so each insertion is
        // dropped until deletions bring the text under 20.
        nickNameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        nickNameEdit.requestFocusFromTouch();
        // Focus is requested first, then HideKeyboardRunnable is posted to run 100 ms later, after
        // onCreate has returned.
        nickNameEdit.postDelayed(new HideKeyboardRunnable(this), 100L);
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
