/*
 * Handles a tap on the skip text: stops the countdown, opens the app shell and closes the splash
 * at once.
 */
package cn.solleza.caijiajia.ui;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

class JumpClickListener implements View.OnClickListener {
    final SplashActivity activity;

    JumpClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onClick(View v) {
        // Cancelling first keeps the timer from posting more ticks after the splash finishes.
        if (this.activity.countdownTimer != null) {
            this.activity.countdownTimer.cancel();
            this.activity.countdownTimer = null;
        }
        // A countdown tick already queued then launches nothing.
        this.activity.jumped = true;
        ModuleLauncher.getInstance().launch(this.activity, "dmlife://appShell");
        this.activity.finish();
    }
}
