package cn.solleza.dminfo.ui;

/**
 * Resets needRefresh, then adds the search header before touching the list.
 */
class ChannelItemRefreshTask implements Runnable {
    final ChannelListFragment fragment;

    ChannelItemRefreshTask(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.needRefresh = false;
        fragment.addSearchHeader();
        // setRefreshing() does nothing while a refresh runs, and it does not call the refresh
        // listener itself: the load is started here.
        if (!fragment.listView.isRefreshing()) {
            fragment.listView.setRefreshing();
            fragment.loadLatest();
        }
    }
}
