/*
 * Opens the search route through ModuleLauncher with the fragment's activity when the search box
 * in the type 1 search header is clicked.
 */
package cn.solleza.dminfo.ui;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

class SearchClickListener implements View.OnClickListener {

    final ChannelListFragment fragment;

    SearchClickListener(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ModuleLauncher.getInstance().launch(fragment.getActivity(), "dmlife://search");
    }
}
