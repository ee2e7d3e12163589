/*
 * Handles the 3-second fallback on the main thread: when no ad image has loaded and nothing has
 * left the splash yet, it stops any countdown and opens the app shell.
 */
package cn.solleza.caijiajia.ui;

import android.os.Handler;
import android.os.Message;

import cn.solleza.projectfoundation.ModuleLauncher;

class TimeoutHandler extends Handler {
    final SplashActivity activity;

    TimeoutHandler(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Checking adLoaded here also covers a message already queued when the image loaded just
        // before.
        if (!this.activity.adLoaded && !this.activity.jumped) {
            if (this.activity.countdownTimer != null) {
                this.activity.countdownTimer.cancel();
                this.activity.countdownTimer.purge();
                this.activity.countdownTimer = null;
            }
            this.activity.jumped = true;
            ModuleLauncher.getInstance().launch(this.activity, "dmlife://appShell");
            this.activity.finish();
        }
    }
}
