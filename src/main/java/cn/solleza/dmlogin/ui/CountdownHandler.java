/*
 * Runs once per countdown tick on the handler's thread, showing the remaining seconds on the code
 * button. When the count reaches zero it restores the button's enabled blue look and idle label
 * and cancels the timer that sends the ticks.
 */
package cn.solleza.dmlogin.ui;

import android.os.Handler;
import android.os.Message;

import cn.talrolor.res.ColorRes;
import cn.talrolor.res.DrawableRes;
import cn.talrolor.res.StringRes;

class CountdownHandler extends Handler {
    final RegisterActivity activity;

    CountdownHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.securityCodeButton.setText("" + activity.countdownSeconds);
        if (activity.countdownSeconds <= 0) {
            activity.securityCodeButton.setBackgroundResource(DrawableRes.blue_border_button);
            activity.securityCodeButton.setTextColor(activity.getResources().getColor(ColorRes.app_blue));
            activity.securityCodeButton.setEnabled(true);
            activity.securityCodeButton.setText(StringRes.security_code_action);
            if (activity.countdownTimer != null) {
                activity.countdownTimer.cancel();
                activity.countdownTimer = null;
            }
        }
        // The count drops after it is displayed, so a start value of 60 shows 60 on the first
        // tick, and the tick that shows 0 is the one that restores the button.
        activity.countdownSeconds--;
    }
}
