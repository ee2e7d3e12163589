/*
 * Appends the next page of columns below the list in ColumnManageActivity and moves highIndex
 * forward. It then picks the pull mode from lowIndex and the page's lastItem flag.
 */
package cn.solleza.dmcolumn.ui;

import android.widget.Toast;

import cn.solleza.dmcolumn.R;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.model.ColumnPage;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.squareup.okhttp.Request;

class ColumnManageLoadMoreCallback extends JsonCallback<ColumnPage> {

    final ColumnManageActivity activity;

    ColumnManageLoadMoreCallback(ColumnManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ColumnPage columnPage) {

        activity.columns.addAll(columnPage.getColumns());
        // Only highIndex moves here; lowIndex keeps its value.
        activity.highIndex = columnPage.getHighIndex();
        activity.columnAdapter.notifyDataSetChanged();
        activity.columnList.onRefreshComplete();

        // There are four cases. lowIndex 0 with lastItem 1 disables pulls, and lowIndex 0
        // otherwise allows pull-up only. A nonzero lowIndex with lastItem 1 allows pull-down only,
        // and otherwise both pulls are allowed.
        if (activity.lowIndex == 0) {
            if (columnPage.getLastItem() == 1) {
                //只有当前页最后一条是categry的最后一条时才禁用上滑
                activity.columnList.setMode(Mode.DISABLED);
            } else {
                activity.columnList.setMode(Mode.PULL_FROM_END);
            }
        } else {
            if (columnPage.getLastItem() == 1) {

                activity.columnList.setMode(Mode.PULL_FROM_START);
            } else {
                activity.columnList.setMode(Mode.BOTH);

            }
        }
    }

    @Override
    public void onError(Request request, Exception e, final ErrorResponse _res) {
        if (_res != null) {
            ToastUtils.show(activity, _res.getMessage(), Toast.LENGTH_SHORT);
        } else {
            ToastUtils.show(activity, R.string.error_message, Toast.LENGTH_SHORT);
        }
        // The pull indicator is reset after the toast in every error case.
        activity.columnList.onRefreshComplete();
    }
}
