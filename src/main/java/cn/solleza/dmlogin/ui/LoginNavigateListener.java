/*
 * Click handler that opens the login page through the module launcher by its dmlife URI, passing
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package cn.solleza.dmlogin.ui;

import android.content.Intent;
import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

class LoginNavigateListener implements View.OnClickListener {
    final RegisterActivity activity;

    LoginNavigateListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 登录页
        ModuleLauncher.getInstance().launch(activity,
                "dmlife://login", Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
