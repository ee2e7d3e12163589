/*
 * Handles the "add more" tap in the channel manager by launching the channel search route through
 * the module launcher, with the manager activity as context.
 */
package cn.solleza.dminfo.ui;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

/**
 * "Add more": opens the channel search.
 */
class ChannelSearchClickListener implements View.OnClickListener {
    final ChannelManageActivity activity;

    ChannelSearchClickListener(ChannelManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ModuleLauncher.getInstance().launch(activity, "dmlife://channelSearch");
    }
}
