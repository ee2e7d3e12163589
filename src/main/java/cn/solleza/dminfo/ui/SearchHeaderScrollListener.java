package cn.solleza.dminfo.ui;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import cn.solleza.dminfo.R;

/**
 * Type "1" only: once the list comes to rest with the search header scrolled out of sight, and no
 * load is running, the header is taken away again (a pull from the top brings it back).
 */
class SearchHeaderScrollListener implements AbsListView.OnScrollListener {
    final ChannelListFragment fragment;

    SearchHeaderScrollListener(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        ListView lv = fragment.listView.getRefreshableView();
        View header = lv.findViewById(R.id.searchHeader);
        if (scrollState == SCROLL_STATE_IDLE && header != null && header.getParent() == null
                && !fragment.listView.isRefreshing()) {
            lv.removeHeaderView(header);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
