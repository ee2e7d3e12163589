/*
 * Timer-thread task that only posts an empty message to the activity's countdown handler, so the
 * button updates happen on the handler's thread.
 */
package cn.solleza.dmlogin.ui;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final RegisterActivity activity;

    CountdownTask(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdownHandler.obtainMessage().sendToTarget();
    }
}
