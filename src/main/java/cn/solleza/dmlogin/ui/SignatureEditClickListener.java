package cn.solleza.dmlogin.ui;

import android.net.Uri;
import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.store.UserStore;

class SignatureEditClickListener implements View.OnClickListener {

    final UserProfileActivity activity;

    SignatureEditClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the signature editor with the stored signature appended, encoded, as initialText, so
     * the editor starts prefilled.
     */
    @Override
    public void onClick(View v) {
        // start modify signature
        ModuleLauncher.getInstance().launch(activity, "dmlife://modifySignature?initialText=" + Uri.encode(UserStore.getInstance().getSignature()));
    }
}
