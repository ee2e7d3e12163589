/*
 * Dismisses the avatar action dialog, sets up a new image cropper on the activity and starts the
 * camera intent with request code 128, so the result comes back to the activity under that code.
 */
package cn.solleza.dmlogin.ui;

import android.view.View;

import org.a.a.a.d;
import org.a.a.a.e;

class CameraPickClickListener implements View.OnClickListener {

    final UserProfileActivity activity;

    CameraPickClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // actionDialog is non-null here, because AvatarDialogClickListener assigns it before
        // attaching this listener to it.
        activity.actionDialog.dismiss();
        // Each click creates a new cropper, replacing any earlier one held by the activity.
        activity.imageCropper = new e(activity);
        activity.imageCropper.a();
        activity.imageCropper.j = true;
        activity.imageCropper.k = true;
        activity.imageCropper.o = 100;
        d.b(activity.imageCropper.b);
        // 128 is the request code for the camera result
        activity.startActivityForResult(d.b(activity.imageCropper), 128);
    }
}
