package cn.solleza.dmlogin.ui;

/**
 * Carries openId and token from authorization into bindThirdParty on the UI thread.
 */
class ThirdPartyAuthRunnable implements Runnable {

    final ThirdPartyAuthCallback callback;

    final String openId;
    final String token;

    ThirdPartyAuthRunnable(ThirdPartyAuthCallback callback, String openId, String token) {
        this.callback = callback;
        this.openId = openId;
        this.token = token;
    }

    @Override
    public void run() {
        callback.listener.activity.bindThirdParty(callback.listener.from, openId, token);
    }
}
