package cn.solleza.dmprofile.ui;

import android.view.View;

import cn.solleza.dmprofile.model.MenuItem;
import cn.solleza.projectfoundation.ModuleLauncher;

/**
 * 进入某一栏目
 */
class ProfileMenuItemClickListener implements View.OnClickListener {

    final ProfileFragment fragment;
    final MenuItem item;

    ProfileMenuItemClickListener(ProfileFragment fragment, MenuItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The URL comes from the menu item given at construction, so each row opens its own
        // page.
        ModuleLauncher.getInstance().launch(fragment.getActivity(), item.getUrl());
    }
}
