/*
 * Keeps the highlighted category in ColumnManageActivity in step with the column list as it
 * scrolls, except while skipScrollSelection is set after a category tap.
 */
package cn.solleza.dmcolumn.ui;

import android.widget.AbsListView;

class ColumnManageScrollListener implements AbsListView.OnScrollListener {

    final ColumnManageActivity activity;

    ColumnManageScrollListener(ColumnManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A fling clears skipScrollSelection, turning scroll-driven selection back on after a
        // category tap switched it off.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            activity.skipScrollSelection = false;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!activity.skipScrollSelection) {
            // The index passed is three less than the first position past the visible rows; for
            // example, first 10 with 6 visible gives selectCategory(13).
            activity.selectCategory(firstVisibleItem + visibleItemCount - 3);
        }
    }
}
