package cn.solleza.dminfo.ui;

import android.view.View;

/**
 * The "no more" footer: back to the top and load the latest items.
 */
class ChannelRefreshClickListener implements View.OnClickListener {
    final ChannelDetailActivity activity;

    ChannelRefreshClickListener(ChannelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.listView.getRefreshableView().setSelection(0);
        new ChannelRefreshRunnable(activity).run();
    }
}
