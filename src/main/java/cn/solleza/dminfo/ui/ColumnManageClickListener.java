/*
 * Opens the columnManage route through ModuleLauncher with the fragment's activity; it serves the
 * subscribe header and the empty state's add button.
 */
package cn.solleza.dminfo.ui;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

class ColumnManageClickListener implements View.OnClickListener {

    final ChannelListFragment fragment;

    ColumnManageClickListener(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ModuleLauncher.getInstance().launch(fragment.getActivity(), "dmlife://columnManage");
    }
}
