/*
 * Deferred task that runs the column activity's search when the watcher's posted delay runs out.
 */
package cn.solleza.dmsearch.ui;

class ColumnSearchRunnable implements Runnable {
    final ColumnSearchTextWatcher watcher;

    ColumnSearchRunnable(ColumnSearchTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void run() {
        watcher.activity.search();
    }
}
