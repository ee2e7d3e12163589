/*
 * Reloads the first page of a column into ColumnDetailActivity and replaces its items. On the
 * first load it also fills the header texts, the column record used for subscribing, and the
 * column image.
 */
package cn.solleza.dmcolumn.ui;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.image.loader.TargetOptions;
import cn.solleza.projectfoundation.model.ColumnDetail;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.squareup.okhttp.Request;

class ColumnDetailRefreshCallback extends JsonCallback<ColumnDetail> {

    final ColumnDetailActivity activity;

    ColumnDetailRefreshCallback(ColumnDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ColumnDetail columnDetail) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }

        activity.columnDetail.setColumnType(columnDetail.getColumnType());
        // These issuedAt tests see the value from before this response, because issuedAt is
        // written near the end. The first load, with issuedAt 0, fills description, name and
        // picture; later refreshes leave them unchanged.
        if (activity.columnDetail.getIssuedAt() == 0) {
            activity.columnDetail.setDesp(columnDetail.getDesp());
            activity.columnDesp.setText(activity.columnDetail.getDesp());
        }
        // Clearing before adding makes this a replacement, unlike the append done in the load-more
        // callback.
        activity.columnDetail.getColumnItems().clear();
        activity.columnDetail.getColumnItems().addAll(columnDetail.getColumnItems());
        activity.columnDetail.setLastPage(columnDetail.getLastPage());
        // lastPage 1 allows pull-down only; any other value allows both pulls.
        if (activity.columnDetail.getLastPage() == 1) {
            activity.columnList.setMode(Mode.PULL_FROM_START);
        } else {
            activity.columnList.setMode(Mode.BOTH);
        }

        if (activity.columnDetail.getIssuedAt() == 0) {
            activity.columnDetail.setName(columnDetail.getName());
            activity.columnTitle.setText(activity.columnDetail.getName());
            activity.titleText.setText(activity.columnDetail.getName());

            activity.column.setColumnId(activity.columnId);
            activity.column.setLink("dmlife://column?cid=" + activity.columnId);
            activity.column.setDesp(columnDetail.getDesp());
            activity.column.setShareUrl(columnDetail.getShare().getUrl());
            activity.column.setName(columnDetail.getName());
            activity.column.setPicUrl(columnDetail.getPicUrl());
        }

        if (activity.columnDetail.getIssuedAt() == 0) {
            activity.columnDetail.setPicUrl(columnDetail.getPicUrl());

            // ColumnImageCallback receives the loaded bitmap and fills the header images.
            TargetOptions target = new TargetOptions();
            target.target = new ColumnImageCallback(this);
            activity.columnImg.loadUrlWithListener(activity.columnDetail.getPicUrl(), target);
        }
        activity.columnDetail.setShare(columnDetail.getShare());
        activity.columnDetail.setIssuedAt(columnDetail.getIssuedAt());
        activity.columnAdapter.notifyDataSetChanged();
        activity.columnList.onRefreshComplete();
        activity.updatePullLabels();
    }

    @Override
    public void onError(Request request, Exception e, final ErrorResponse _res) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }

        // The dialog is closed and the pull indicator reset; the data is left as it was.
        activity.columnList.onRefreshComplete();
    }
}
