/*
 * Maps the two pull gestures of ColumnDetailActivity's list to its loaders: pulling down reloads
 * the column and pulling up fetches further items.
 */
package cn.solleza.dmcolumn.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ColumnDetailRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final ColumnDetailActivity activity;

    ColumnDetailRefreshListener(ColumnDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadColumn();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadMore();
    }
}
