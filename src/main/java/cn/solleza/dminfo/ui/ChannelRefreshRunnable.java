package cn.solleza.dminfo.ui;

/**
 * Shows the list refreshing and loads the latest items; setRefreshing() alone does not call the
 * refresh listener.
 */
class ChannelRefreshRunnable implements Runnable {
    final ChannelDetailActivity activity;

    ChannelRefreshRunnable(ChannelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.listView.isRefreshing()) {
            activity.listView.setRefreshing();
            activity.loadChannelNews();
        }
    }
}
