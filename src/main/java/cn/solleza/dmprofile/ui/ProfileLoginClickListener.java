package cn.solleza.dmprofile.ui;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

/**
 * 跳转至登录界面
 */
class ProfileLoginClickListener implements View.OnClickListener {

    final ProfileFragment fragment;

    ProfileLoginClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens the login screen; needs the fragment attached, since getActivity() returns null
     * otherwise.
     */
    @Override
    public void onClick(View view) {
        //to Login activity
        ModuleLauncher.getInstance().launch(
                fragment.getActivity(), "dmlife://login");
    }
}
