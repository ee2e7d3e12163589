package cn.solleza.dmprofile.ui;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

/**
 * 跳转至登录界面
 */
class ProfileSignInClickListener implements View.OnClickListener {

    final ProfileFragment fragment;

    ProfileSignInClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Same target as ProfileLoginClickListener; needs the fragment attached for getActivity().
        ModuleLauncher.getInstance().launch(fragment.getActivity(),
                "dmlife://login");
    }
}
