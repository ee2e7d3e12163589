package cn.solleza.dminfo.ui;

import android.view.View;

/**
 * Takes the "N news loaded" tip off the list.
 */
class RemoveHeaderRunnable implements Runnable {
    final ChannelDetailActivity activity;
    final View header;

    RemoveHeaderRunnable(ChannelDetailActivity activity, View header) {
        this.activity = activity;
        this.header = header;
    }

    @Override
    public void run() {
        activity.listView.getRefreshableView().removeHeaderView(header);
    }
}
