/*
 * Handles the pull-down gesture on the channel detail list by handing the work to the activity's
 * loadChannelNews, which fetches the channel's newest items.
 */
package cn.solleza.dminfo.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-down: load the channel's latest items.
 */
class ChannelRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ChannelDetailActivity activity;

    ChannelRefreshListener(ChannelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadChannelNews();
    }
}
