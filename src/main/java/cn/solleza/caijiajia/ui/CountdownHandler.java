/*
 * Draws each countdown tick on the splash skip text and leaves for the app shell when the count
 * runs out. Ticks arrive as messages posted by CountdownTask once a second, so this code runs on
 * the handler's thread, not the timer's.
 */
package cn.solleza.caijiajia.ui;

import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

import com.dataseed.lattefinance.R;

class CountdownHandler extends Handler {
    final SplashActivity activity;

    CountdownHandler(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The builder is made on the first tick and refilled after, so later ticks reuse one
        // object.
        if (this.activity.countdownText == null) {
            this.activity.countdownText = new SpannableStringBuilder(this.activity.getString(R.string.jump) + this.activity.countdownSeconds);
        } else {
            this.activity.countdownText.clear();
            this.activity.countdownText.append(this.activity.getString(R.string.jump) + this.activity.countdownSeconds);
        }
        // Precondition: the label plus count must be at least
        // four characters long, or setSpan throws.
        this.activity.countdownText.setSpan(this.activity.whiteSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.activity.countdownText.setSpan(this.activity.redSpan, 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.activity.skipText.setText(this.activity.countdownText);
        // The skip text appears with the first tick.
        if (this.activity.skipText.getVisibility() == View.INVISIBLE) {
            this.activity.skipText.setVisibility(View.VISIBLE);
        }
        // With countdownSeconds starting at 3, the ticks show 3, 2, 1 and 0; the fourth tick,
        // about three seconds after the first, reaches this branch and leaves the count at -1.
        if (this.activity.countdownSeconds <= 0) {
            if (this.activity.countdownTimer != null) {
                this.activity.countdownTimer.cancel();
                this.activity.countdownTimer = null;
            }
            // The jumped flag stops a second launch when a skip tap or another path has already
            // opened the shell.
            if (!this.activity.jumped) {
                this.activity.jumped = true;
                ModuleLauncher.getInstance().launch(this.activity, "dmlife://appShell");
                this.activity.finish();
            }
        }
        this.activity.countdownSeconds--;
    }
}
