package cn.solleza.dminfo.ui;

/**
 * Resets needRefresh, then adds the search header before touching the list.
 */
class ChannelItemRefreshTask implements Runnable {
    final ChannelListFragment item;

    ChannelItemRefreshTask(ChannelListFragment pItem) {
        item = pItem;
    }

    @Override
    public void run() {
        item.needRefresh = false;
        item.addSearchHeader();
        // setRefreshing() does nothing while a refresh runs, and it does not call the refresh
        // listener itself: the load is started here.
        if (!item.listView.isRefreshing()) {
            item.listView.setRefreshing();
            item.loadLatest();
        }
    }
}
