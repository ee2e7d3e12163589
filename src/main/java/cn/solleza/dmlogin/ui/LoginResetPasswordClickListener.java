/*
 * Opens the reset-password screen from the login screen, passing the activity's isGoBack flag in
 * its string form as a query parameter of the launch URI.
 */
package cn.solleza.dmlogin.ui;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

class LoginResetPasswordClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginResetPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ModuleLauncher.getInstance().launch(activity, "dmlife://resetPassword?isGoBack=" + activity.isGoBack);
    }
}
