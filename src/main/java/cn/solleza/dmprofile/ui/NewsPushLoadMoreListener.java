/*
 * Runs when the list is pulled for more. It increments the activity's shared pageNo before
 * loading, so the request always asks for the next page.
 */
package cn.solleza.dmprofile.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class NewsPushLoadMoreListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final NewsPushActivity activity;

    NewsPushLoadMoreListener(NewsPushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.pageNo++;
        activity.loadNews(activity.pageNo);
    }
}
