/*
 * Click handler that finishes the given BigImageActivity with the same stay_still/head_out
 * transition its back handling uses.
 */
package cn.solleza.dmlogin.ui;

import android.view.View;

import cn.talrolor.res.AnimRes;

class FinishOnClickListener implements View.OnClickListener {
    final BigImageActivity activity;

    FinishOnClickListener(BigImageActivity bigImageActivity) {
        this.activity = bigImageActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
        this.activity.overridePendingTransition(AnimRes.stay_still, AnimRes.head_out);
    }
}
