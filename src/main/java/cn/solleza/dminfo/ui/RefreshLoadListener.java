package cn.solleza.dminfo.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Sends a pull down to loadLatest and a pull up to loadMore. Both answer through the fragment's callbacks.
 */
class RefreshLoadListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final ChannelListFragment fragment;

    RefreshLoadListener(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.loadLatest();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.loadMore();
    }
}
