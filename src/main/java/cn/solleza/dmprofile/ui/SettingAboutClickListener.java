package cn.solleza.dmprofile.ui;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

class SettingAboutClickListener implements View.OnClickListener {

    final SettingActivity activity;

    SettingAboutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launched from the activity itself, so no attached-fragment check is needed.
        ModuleLauncher.getInstance().launch(activity, "dmlife://about");
    }
}
