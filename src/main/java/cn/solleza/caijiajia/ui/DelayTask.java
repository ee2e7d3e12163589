/*
 * Fires once on the Timer thread 3 seconds after the splash starts and hands off to TimeoutHandler
 * with an empty message.
 */
package cn.solleza.caijiajia.ui;

import java.util.TimerTask;

class DelayTask extends TimerTask {
    final SplashActivity activity;

    DelayTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        this.activity.timeoutHandler.obtainMessage().sendToTarget();
    }
}
