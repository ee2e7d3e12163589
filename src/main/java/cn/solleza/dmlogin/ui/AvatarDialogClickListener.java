/*
 * Replaces the avatar action dialog on the profile screen with a fresh one and wires its two
 * actions to the activity's camera and gallery listeners. The dialog is kept in
 * activity.actionDialog so those listeners can dismiss it.
 */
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
        // Any dialog still showing is dismissed before the field is overwritten, so the old one is
        // not left on screen.
        if (activity.actionDialog != null && activity.actionDialog.isShowing()) {
            activity.actionDialog.dismiss();
        }
        // The top action takes a photo and the bottom action picks one from the gallery.
        activity.actionDialog = new ActionListDialog(activity);
        activity.actionDialog
                .setTopActionListener(activity.cameraPickListener)
                .setBottomActionListener(activity.galleryPickListener)
                .show();
    }
}
