package cn.solleza.dmlogin.ui;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.store.UserStore;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class NickNameEditClickListener implements View.OnClickListener {

    final UserProfileActivity activity;

    NickNameEditClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the nickname editor with the stored nickname appended, encoded, as initialText, so the
     * editor starts prefilled.
     */
    @Override
    public void onClick(View v) {
        // start modify nickname
        try {
            ModuleLauncher.getInstance().launch(activity, "dmlife://modifyNickName?initialText=" + URLEncoder.encode(UserStore.getInstance().getNickName(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            // Every platform supports utf-8.
        }
    }
}
