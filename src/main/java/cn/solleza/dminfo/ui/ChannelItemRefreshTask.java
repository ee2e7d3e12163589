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
        item.listView.l();
    }
}
