/*
 * Merges the next page of a column into the columnDetail of ColumnDetailActivity by appending its
 * items, then refreshes the list and ends the pull-up.
 */
package cn.solleza.dmcolumn.ui;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.projectfoundation.model.ColumnDetail;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.squareup.okhttp.Request;

class ColumnDetailLoadMoreCallback extends JsonCallback<ColumnDetail> {

    final ColumnDetailActivity activity;

    ColumnDetailLoadMoreCallback(ColumnDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ColumnDetail columnDetail) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }

        // Column type, the last-page flag and share data always take the new page's values.
        activity.columnDetail.setColumnType(columnDetail.getColumnType());
        // Description, name and picture are copied only while the stored issuedAt is still 0, so a
        // detail that already holds a nonzero issuedAt keeps them.
        if (activity.columnDetail.getIssuedAt() == 0) {
            activity.columnDetail.setDesp(columnDetail.getDesp());
        }
        // Items are appended after those already held, so the list follows page order.
        activity.columnDetail.getColumnItems().addAll(columnDetail.getColumnItems());
        activity.columnDetail.setLastPage(columnDetail.getLastPage());
        if (activity.columnDetail.getIssuedAt() == 0) {
            activity.columnDetail.setName(columnDetail.getName());
        }
        if (activity.columnDetail.getIssuedAt() == 0) {
            activity.columnDetail.setPicUrl(columnDetail.getPicUrl());
        }
        // issuedAt is stored after the name and picture checks, which test the value held before
        // this page.
        activity.columnDetail.setIssuedAt(columnDetail.getIssuedAt());
        activity.columnDetail.setShare(columnDetail.getShare());
        activity.columnAdapter.notifyDataSetChanged();
        activity.columnList.onRefreshComplete();
        activity.updatePullLabels();
        // A lastPage of 1 leaves pull-down only; any other value keeps the current mode.
        if(activity.columnDetail.getLastPage() == 1){
            activity.columnList.setMode(Mode.PULL_FROM_START);
        }
    }

    @Override
    public void onError(Request request, Exception e, final ErrorResponse _res) {
        // On failure only the pull indicator is reset; the data is untouched.
        activity.columnList.onRefreshComplete();
    }
}
