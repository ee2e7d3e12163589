/*
 * Closes the upgrade dialog for the postpone button; the stored upgrade info is left as is, so a
 * later check can show the dialog again.
 */
package cn.solleza.caijiajia.ui;

import android.view.View;

import cn.solleza.foundation.customview.DialogBuilder;

class DismissDialogListener implements View.OnClickListener {
    final MainActivity activity;
    final DialogBuilder dialogBuilder;

    DismissDialogListener(MainActivity mainActivity, DialogBuilder dialogBuilder) {
        this.activity = mainActivity;
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onClick(View v) {
        this.dialogBuilder.dismiss();
    }
}
