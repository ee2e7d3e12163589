/*
 * Shows one image full screen from the imagePath query parameter of the launching intent's data,
 * and leaves with the stay_still/head_out transition on back or on a tap.
 */
package cn.solleza.dmlogin.ui;

import android.os.Bundle;
import android.view.View;

import cn.talrolor.res.AnimRes;
import cn.talrolor.res.IdRes;
import cn.talrolor.res.LayoutRes;
import cn.solleza.foundation.customview.CjjImageView;
import cn.solleza.projectfoundation.ui.BaseActivity;

import org.apache.commons.lang3.StringUtils;

public class BigImageActivity extends BaseActivity {
    private View.OnClickListener imageCloseListener = new FinishOnClickListener(this);

    @Override
    public void onBackPressed() {
        // overridePendingTransition comes right after finish so it replaces the default exit
        // animation of this close.
        finish();
        overridePendingTransition(AnimRes.stay_still, AnimRes.head_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.layout_big_image);
        CjjImageView avatar = (CjjImageView) findViewById(IdRes.big_avatar);
        // Without intent data nothing loads and the tap listener is never attached, so back is the
        // only exit; an empty imagePath loads nothing but still closes on a tap.
        if(getIntent().getData() != null) {
            String imagePath = getIntent().getData().getQueryParameter("imagePath");
            if(!StringUtils.isEmpty(imagePath)) {
                avatar.loadUrl(imagePath);
            }
            avatar.setOnClickListener(imageCloseListener);
        }
    }
}
