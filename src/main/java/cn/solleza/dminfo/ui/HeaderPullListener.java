/*
 * Adds the search header as soon as a pull from the top reaches the pull-to-refresh state;
 * addSearchHeader skips channels that are not type 1 and headers already added, and
 * RecommendLoadCallback removes it when the load ends.
 */
package cn.solleza.dminfo.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * PullToRefreshListView 的拉动事件：
 * 从顶部下拉时添加搜索框头部
 */
class HeaderPullListener implements PullToRefreshBase.OnPullEventListener<ListView> {

    final ChannelListFragment fragment;

    HeaderPullListener( ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullEvent(PullToRefreshBase<ListView> refreshView, PullToRefreshBase.State state, PullToRefreshBase.Mode direction) {
        if (direction.equals(PullToRefreshBase.Mode.PULL_FROM_START) && state.equals(PullToRefreshBase.State.PULL_TO_REFRESH)) {
            fragment.addSearchHeader();
        }
    }
}
