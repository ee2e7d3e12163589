/*
 * Inserts an earlier page of columns above the current ones in ColumnManageActivity and updates
 * lowIndex, closing pull-down once lowIndex reaches 0.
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

class ColumnManageLoadPreviousCallback extends JsonCallback<ColumnPage> {

    final ColumnManageActivity activity;

    ColumnManageLoadPreviousCallback(ColumnManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ColumnPage columnPage) {

        // Adding at index 0 places the page, in its own order, ahead of the rows already shown.
        activity.columns.addAll(0, columnPage.getColumns());
        activity.lowIndex = columnPage.getLowIndex();
        activity.columnList.onRefreshComplete();
        activity.columnAdapter.notifyDataSetChanged();

        // At lowIndex 0 pull-down is removed: BOTH becomes PULL_FROM_END, and any other mode
        // becomes DISABLED. A nonzero lowIndex leaves the mode unchanged.
        if (activity.lowIndex == 0) {
            if(activity.columnList.getMode() == Mode.BOTH){
                activity.columnList.setMode(Mode.PULL_FROM_END);
            }else{
                activity.columnList.setMode(Mode.DISABLED);
            }
        }
    }

    @Override
    public void onError(Request request, Exception e, final ErrorResponse _res) {
        // A parsed message is shown when present, otherwise the generic error string; the
        // indicator is reset either way.
        if (_res != null) {
            ToastUtils.show(activity, _res.getMessage(), Toast.LENGTH_SHORT);
        } else {
            ToastUtils.show(activity, R.string.error_message, Toast.LENGTH_SHORT);
        }
        activity.columnList.onRefreshComplete();
    }
}
