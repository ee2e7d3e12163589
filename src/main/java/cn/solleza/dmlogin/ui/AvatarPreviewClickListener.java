package cn.solleza.dmlogin.ui;

import android.net.Uri;
import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.store.UserStore;

class AvatarPreviewClickListener implements View.OnClickListener {

    final UserProfileActivity activity;

    AvatarPreviewClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the stored avatar full-size. The value goes into the imagePath query parameter
     * encoded, so the screen reads it back whole.
     */
    @Override
    public void onClick(View v) {
        // start big image and view
        ModuleLauncher.getInstance().launch(activity, "dmlife://showBigImage?imagePath=" + Uri.encode(UserStore.getInstance().getAvatar()));
    }
}
