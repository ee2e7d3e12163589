/*
 * Opens the registration screen from the login screen, forwarding the activity's isGoBack flag in
 * its string form as a query parameter, e.g. isGoBack=true.
 */
package cn.solleza.dmlogin.ui;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

class RegisterClickListener implements View.OnClickListener {

    final LoginActivity activity;

    RegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ModuleLauncher.getInstance().launch(activity, "dmlife://register?isGoBack=" + activity.isGoBack);
    }
}
