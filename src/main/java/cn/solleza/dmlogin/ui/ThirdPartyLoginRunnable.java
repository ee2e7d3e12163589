package cn.solleza.dmlogin.ui;

/**
 * Carries openId and userInfo from authorization into loginThirdParty on the UI thread.
 */
class ThirdPartyLoginRunnable implements Runnable {

    final ThirdPartyLoginAuthCallback callback;
    final String openId;
    final String userInfo;

    ThirdPartyLoginRunnable(ThirdPartyLoginAuthCallback callback, String openId, String userInfo) {
        this.callback = callback;
        this.openId = openId;
        this.userInfo = userInfo;
    }

    @Override
    public void run() {
        callback.listener.activity.loginThirdParty(callback.listener.from, openId, userInfo);
    }
}
