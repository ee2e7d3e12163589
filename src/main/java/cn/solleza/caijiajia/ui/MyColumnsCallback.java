package cn.solleza.caijiajia.ui;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.log.AppLogger;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.model.ColumnList;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

/**
 * Stores the columns as JSON in ChannelStore. A null or empty list is ignored, so the previously
 * stored columns stay.
 */
class MyColumnsCallback extends JsonCallback<ColumnList> {
    final SplashActivity activity;

    MyColumnsCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onSuccess(ColumnList columnList) {
        // Assumes getColumns() never returns null when the list exists.
        if (columnList == null || columnList.getColumns().isEmpty()) {
            return;
        }
        Gson gson = new Gson();
        String columnConfigString = gson.toJson(columnList.getColumns());
        ChannelStore.getInstance().setColumnsJson(columnConfigString);
    }

    @Override
    public void onError(Request request, Exception ex, ErrorResponse errorResponse) {
        AppLogger.error("myColumns", "get my columns fail", ex);
    }
}
