/*
 * Reacts to the splash ad image load: on success it stops the 3-second fallback, makes the image
 * clickable and starts a one-second countdown.
 */
package cn.solleza.caijiajia.ui;

import com.squareup.picasso.Callback;

import java.util.Timer;

class AdImageCallback implements Callback {
    final SplashDataCallback callback;

    AdImageCallback(SplashDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        this.callback.activity.adLoaded = true;
        if (this.callback.activity.delayTimer != null) {
            this.callback.activity.delayTimer.cancel();
            this.callback.activity.delayTimer = null;
        }
        this.callback.activity.adImage.setEnabled(true);
        this.callback.activity.countdownSeconds = 3;
        this.callback.activity.countdownTimer = new Timer(true);
        this.callback.activity.countdownTimer.schedule(new CountdownTask(this.callback.activity), 0L, 1000L);
    }

    /**
     * A failed load leaves the fallback timer running, so the timeout still opens the shell.
     */
    @Override
    public void onError() {
    }
}
