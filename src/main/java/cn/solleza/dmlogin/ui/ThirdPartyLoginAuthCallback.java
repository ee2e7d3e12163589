/*
 * Receives the result of third-party authorization started from the login screen. Success moves to
 * the UI thread through ThirdPartyLoginRunnable, which passes openId and userInfo to
 * loginThirdParty; platform is not used, cancel does nothing, and an error shows a toast.
 */
package cn.solleza.dmlogin.ui;

import android.widget.Toast;

import cn.talrolor.res.StringRes;
import cn.solleza.caijiajia.share.ShareCallback;
import cn.solleza.foundation.util.ToastUtils;

class ThirdPartyLoginAuthCallback implements ShareCallback {

    final ThirdPartyLoginClickListener listener;

    ThirdPartyLoginAuthCallback(ThirdPartyLoginClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(String platform, String openId, String userInfo) {
        listener.activity.runOnUiThread(new ThirdPartyLoginRunnable(this, openId, userInfo));
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.show(listener.activity, StringRes.authorize_fail, Toast.LENGTH_SHORT);
    }
}
