package cn.solleza.dmlogin.ui;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.store.UserStore;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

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
        try {
            ModuleLauncher.getInstance().launch(activity, "dmlife://showBigImage?imagePath=" + URLEncoder.encode(UserStore.getInstance().getAvatar(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            // Every platform supports utf-8.
        }
    }
}
