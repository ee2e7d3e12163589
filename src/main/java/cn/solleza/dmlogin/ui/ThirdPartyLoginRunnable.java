package cn.solleza.dmlogin.ui;

/**
 * Carries openId and token from authorization into loginThirdParty on the UI thread.
 */
class ThirdPartyLoginRunnable implements Runnable {

    final ThirdPartyLoginAuthCallback listener;
    final String openId;
    final String token;

    ThirdPartyLoginRunnable(ThirdPartyLoginAuthCallback listener, String openId, String token) {
        this.listener = listener;
        this.openId = openId;
        this.token = token;
    }

    @Override
    public void run() {
        listener.listener.activity.loginThirdParty(listener.listener.from, openId, token);
    }
}
