/*
 * Receives the result of third-party authorization started for binding on the profile screen.
 * Success moves to the UI thread through ThirdPartyAuthRunnable to bind the returned openId and
 * userInfo; the platform argument is not used, cancel does nothing, and an error shows a toast.
 */
package cn.solleza.dmlogin.ui;

import android.widget.Toast;

import cn.talrolor.res.StringRes;
import cn.solleza.caijiajia.share.ShareCallback;
import cn.solleza.foundation.util.ToastUtils;

class ThirdPartyAuthCallback implements ShareCallback {

    final ThirdPartyBindClickListener listener;

    ThirdPartyAuthCallback(ThirdPartyBindClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(String platform, String openId, String userInfo) {
        listener.activity.runOnUiThread(new ThirdPartyAuthRunnable(this, openId, userInfo));
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.show(listener.activity, StringRes.authorize_fail, Toast.LENGTH_SHORT);
    }
}
