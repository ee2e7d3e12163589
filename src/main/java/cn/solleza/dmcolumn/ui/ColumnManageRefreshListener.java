/*
 * Routes pull gestures on the column list of ColumnManageActivity: pulling down calls
 * loadNewerColumns and pulling up calls loadMoreColumns, and which pulls can fire depends on the
 * mode set by the load callbacks.
 */
package cn.solleza.dmcolumn.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ColumnManageRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final ColumnManageActivity activity;

    ColumnManageRefreshListener(ColumnManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadNewerColumns();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadMoreColumns();
    }
}
