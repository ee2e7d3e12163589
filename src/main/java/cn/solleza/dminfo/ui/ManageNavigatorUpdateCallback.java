/*
 * Receives the result of uploading the navigator list from the channel manager; success and
 * failure only go to the log under the "channelManage" tag, so a failed upload is never shown to
 * the user.
 */
package cn.solleza.dminfo.ui;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.log.AppLogger;

import com.squareup.okhttp.Request;

/**
 * The navigator upload from the channel manager: only logged.
 */
class ManageNavigatorUpdateCallback extends JsonCallback<String> {
    final ChannelManageActivity activity;

    ManageNavigatorUpdateCallback(ChannelManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        AppLogger.log("channelManage", "navigator updated");
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {
        AppLogger.error("channelManage", "navigator update fail", e);
    }
}
