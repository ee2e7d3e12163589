package cn.solleza.dmprofile.ui;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

/**
 * 跳转至个人信息界面
 */
class ProfileUserProfileClickListener implements View.OnClickListener {

    final ProfileFragment fragment;

    ProfileUserProfileClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Needs the fragment attached, since getActivity() returns null otherwise.
        ModuleLauncher.getInstance().launch(fragment.getActivity(),
                "dmlife://userProfile");
    }
}
