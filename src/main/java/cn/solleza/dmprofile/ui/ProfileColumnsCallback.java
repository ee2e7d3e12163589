/*
 * Receives the user's column list and caches it: a non-empty result is serialised to JSON with
 * Gson and stored through ChannelStore. A null or empty result returns early and leaves the stored
 * JSON untouched, and a failure is only logged.
 */
package cn.solleza.dmprofile.ui;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.log.AppLogger;
import cn.solleza.projectfoundation.model.ColumnList;
import cn.solleza.projectfoundation.store.ChannelStore;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

class ProfileColumnsCallback extends JsonCallback<ColumnList> {

    final ProfileFragment fragment;

    ProfileColumnsCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ColumnList result) {

        // A non-null result must carry a non-null columns list, since isEmpty is called on it
        // directly.
        if (result == null || result.getColumns().isEmpty()) {
            return;
        }

        // cache the user's columns as JSON
        String json = new Gson().toJson(result.getColumns());
        ChannelStore.getInstance().setColumnsJson(json);
    }

    @Override
    public void onError(Request request, Exception exception, ErrorResponse response) {
        AppLogger.error("myColumns", "get my columns fail", exception);
    }
}
