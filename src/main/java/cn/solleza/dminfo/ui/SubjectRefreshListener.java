/*
 * Handles the pull-up on the subject list: the page number goes up first, so loadSubject asks for
 * the next page, and the subject callback lowers it again if that load fails.
 */
package cn.solleza.dminfo.ui;

import android.widget.ExpandableListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-up: load the subject's next page.
 */
class SubjectRefreshListener implements PullToRefreshBase.OnRefreshListener<ExpandableListView> {
    final SubjectDetailActivity activity;

    SubjectRefreshListener(SubjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
        activity.pageNo++;
        activity.loadSubject();
    }
}
