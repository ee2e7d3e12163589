/*
 * Text watcher that keeps the security code button in step with a field's content: empty text
 * greys out and disables the button, while non-empty text re-enables it in blue.
 */
package cn.solleza.dmlogin.ui;

import android.text.Editable;
import android.text.TextWatcher;

import cn.talrolor.res.ColorRes;
import cn.talrolor.res.DrawableRes;
import cn.talrolor.res.StringRes;

class RegisterInputWatcher implements TextWatcher {
    final RegisterActivity activity;

    RegisterInputWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().length() > 0) {
            // The button is re-enabled only while it shows its idle label; during a countdown the
            // label is the seconds remaining, so typing does not enable it early.
            if (activity.securityCodeButton.getText().toString().equals(activity.getResources().getString(StringRes.security_code_action))) {
                activity.securityCodeButton.setBackgroundResource(DrawableRes.blue_border_button);
                activity.securityCodeButton.setTextColor(activity.getResources().getColor(ColorRes.app_blue));
                activity.securityCodeButton.setEnabled(true);
            }
        } else {
            activity.securityCodeButton.setBackgroundResource(DrawableRes.grey_border_button);
            activity.securityCodeButton.setTextColor(activity.getResources().getColor(ColorRes.app_grey));
            activity.securityCodeButton.setEnabled(false);
        }
    }
}
