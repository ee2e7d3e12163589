// Temporary, branch login only: stands in for the six ThirdParty*.java files (excluded in pom.xml until the sign-in stand-in is merged); delete this file and that exclude then.
package cn.solleza.dmlogin.ui;

import android.view.View;

/** The login screen's QQ/WeChat/Weibo buttons: sign-in is not available in this branch, so a tap does nothing. */
class ThirdPartyLoginClickListener implements View.OnClickListener {
    ThirdPartyLoginClickListener(LoginActivity activity, String provider, String from) {
    }

    @Override
    public void onClick(View v) {
    }
}

/** The profile's bind rows: as above. */
class ThirdPartyBindClickListener implements View.OnClickListener {
    ThirdPartyBindClickListener(UserProfileActivity activity, String openId, String from) {
    }

    @Override
    public void onClick(View v) {
    }
}
