/*
 * Click handler that greys out and disables the code button, requests an SMS code for the typed
 * mobile, and starts a 60-second countdown.
 */
package cn.solleza.dmlogin.ui;

import android.view.View;

import cn.talrolor.res.ColorRes;
import cn.talrolor.res.DrawableRes;

import java.util.Timer;

class SendCodeClickListener implements View.OnClickListener {

    final RegisterActivity activity;

    SendCodeClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.securityCodeButton.setTextColor(activity.getResources().getColor(ColorRes.app_grey));
        activity.securityCodeButton.setBackgroundResource(DrawableRes.grey_border_button);
        activity.securityCodeButton.setEnabled(false);
        activity.sendSmsCode(activity.mobileEdit.getText().toString());
        // A daemon Timer runs CountdownTask at once and then every 1000 ms; countdownSeconds is
        // set before scheduling so that the first tick shows 60.
        activity.countdownTimer = new Timer(true);
        activity.countdownSeconds = 60;
        activity.countdownTimer.schedule(new CountdownTask(activity), 0, 1000);
    }
}
