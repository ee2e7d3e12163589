package cn.solleza.dmlogin.ui;

/**
 * Carries openId and userInfo from authorization into bindThirdParty on the UI thread.
 */
class ThirdPartyAuthRunnable implements Runnable {

    final ThirdPartyAuthCallback callback;

    final String openId;
    final String userInfo;

    ThirdPartyAuthRunnable(ThirdPartyAuthCallback callback, String openId, String userInfo) {
        this.callback = callback;
        this.openId = openId;
        this.userInfo = userInfo;
    }

    @Override
    public void run() {
        callback.listener.activity.bindThirdParty(callback.listener.from, openId, userInfo);
    }
}
