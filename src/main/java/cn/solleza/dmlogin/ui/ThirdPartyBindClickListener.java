/*
 * Starts third-party authorization for the given provider when clicked. from stays package-visible
 * so ThirdPartyAuthRunnable can hand it to bindThirdParty, while provider is read only here.
 */
package cn.solleza.dmlogin.ui;

import android.view.View;

import cn.solleza.caijiajia.share.ShareHelper;

class ThirdPartyBindClickListener implements View.OnClickListener {

    final UserProfileActivity activity;
    String from;
    private String provider;

    public ThirdPartyBindClickListener(UserProfileActivity activity, String provider, String from) {
        this.activity = activity;
        this.provider = provider;
        this.from = from;
    }

    @Override
    public void onClick(View v) {

        ShareHelper.getInstance(activity).authorize(provider, new ThirdPartyAuthCallback(this));
    }
}
