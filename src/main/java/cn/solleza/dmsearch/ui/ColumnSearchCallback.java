/*
 * Applies column search replies to ColumnSearchActivity. A non-empty reply replaces the activity's
 * columns list and refreshes the column adapter, while an empty reply or a failure puts a message
 * in the no-content frame in place of the loading frame.
 */
package cn.solleza.dmsearch.ui;

import android.view.View;

import cn.solleza.dmsearch.StringResources;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.projectfoundation.model.ColumnsResponse;

import com.squareup.okhttp.Request;

class ColumnSearchCallback extends JsonCallback<ColumnsResponse> {
    final ColumnSearchActivity activity;

    ColumnSearchCallback(ColumnSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ColumnsResponse columnsResponse) {
        // An empty reply, null columns or no columns show the no-result message and clear the
        // earlier columns.
        if (columnsResponse == null || columnsResponse.getColumns() == null || columnsResponse.getColumns().isEmpty()) {
            activity.loadingFrame.setVisibility(View.GONE);
            activity.noContentFrame.setVisibility(View.VISIBLE);
            activity.noContentText.setText(StringResources.no_search_result);
            // Clearing and then notifying keeps the adapter in step with the emptied list before
            // it is hidden.
            activity.columns.clear();
            activity.columnAdapter.notifyDataSetChanged();
            activity.resultList.setVisibility(View.GONE);
            return;
        }
        // The list is made visible and its columns are replaced whole, so a reply never mixes with
        // rows from an earlier search.
        activity.resultList.setVisibility(View.VISIBLE);
        activity.columns.clear();
        activity.columns.addAll(columnsResponse.getColumns());
        activity.columnAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {
        // The message frame covers the earlier results.
        activity.loadingFrame.setVisibility(View.GONE);
        activity.noContentFrame.setVisibility(View.VISIBLE);
        activity.noContentText.setText(StringResources.search_error);
    }
}
