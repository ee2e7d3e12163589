/*
 * Opens the reset-password screen from the profile screen; unlike the login-screen listener, it
 * appends no isGoBack parameter to the launch URI.
 */
package cn.solleza.dmlogin.ui;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

class ResetPasswordClickListener implements View.OnClickListener {

    final UserProfileActivity activity;

    ResetPasswordClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // start activity for reset password
        ModuleLauncher.getInstance().launch(activity, "dmlife://resetPassword");
    }
}
