/*
 * Deferred task that runs the channel activity's search once the delay posted by the text watcher
 * runs out.
 */
package cn.solleza.dmsearch.ui;

class ChannelSearchRunnable implements Runnable {
    final ChannelSearchTextWatcher watcher;

    ChannelSearchRunnable(ChannelSearchTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void run() {
        watcher.activity.search();
    }
}
