package cn.solleza.dmlogin.ui;

import android.net.Uri;
import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.store.UserStore;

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
        ModuleLauncher.getInstance().launch(activity, "dmlife://modifyNickName?initialText=" + Uri.encode(UserStore.getInstance().getNickName()));
    }
}
