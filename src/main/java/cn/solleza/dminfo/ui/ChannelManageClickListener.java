/*
 * Handles a tap on the info container's channel-manage control by launching the channel manager
 * route through the module launcher, using the fragment's activity.
 */
package cn.solleza.dminfo.ui;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

/**
 * Opens the channel manager.
 */
class ChannelManageClickListener implements View.OnClickListener {

    final InfoContainerFragment fragment;

    ChannelManageClickListener(InfoContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ModuleLauncher.getInstance().launch(fragment.getActivity(), "dmlife://channelManage");
    }
}
