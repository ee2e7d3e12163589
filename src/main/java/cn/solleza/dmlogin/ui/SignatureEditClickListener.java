package cn.solleza.dmlogin.ui;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.store.UserStore;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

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
        try {
            ModuleLauncher.getInstance().launch(activity, "dmlife://modifySignature?initialText=" + URLEncoder.encode(UserStore.getInstance().getSignature(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            // Every platform supports utf-8.
        }
    }
}
