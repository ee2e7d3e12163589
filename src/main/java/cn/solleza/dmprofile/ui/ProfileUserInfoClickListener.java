package cn.solleza.dmprofile.ui;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

/**
 * 跳转至个人信息界面
 */
class ProfileUserInfoClickListener implements View.OnClickListener {

    final ProfileFragment fragment;

    ProfileUserInfoClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Same target as ProfileUserProfileClickListener; needs the fragment attached for
        // getActivity().
        ModuleLauncher.getInstance().launch(fragment.getActivity(),
                "dmlife://userProfile");
    }
}
