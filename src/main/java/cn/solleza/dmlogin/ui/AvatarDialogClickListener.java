package cn.solleza.dmlogin.ui;

import android.view.View;

import cn.solleza.dmlogin.dialog.ActionListDialog;

class AvatarDialogClickListener implements View.OnClickListener {

    final UserProfileActivity activity;

    AvatarDialogClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any open action dialog is dismissed before its reference is replaced; otherwise it would
        // stay on screen with nothing holding it.
        if (activity.actionDialog != null && activity.actionDialog.isShowing()) {
            activity.actionDialog.dismiss();
        }
        // The top action binds and the bottom action logs out.
        activity.actionDialog = new ActionListDialog(activity);
        activity.actionDialog
                .setTopActionListener(activity.qqBindListener)
                .setBottomActionListener(activity.logoutListener)
                .show();
    }
}
