/*
 * Runs on the Timer thread once a second and only posts an empty message, so the countdown's view
 * work runs in CountdownHandler.
 */
package cn.solleza.caijiajia.ui;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final SplashActivity activity;

    CountdownTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        this.activity.countdownHandler.obtainMessage().sendToTarget();
    }
}
