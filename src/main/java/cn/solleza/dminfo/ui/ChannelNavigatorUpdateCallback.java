/*
 * Receives the result of uploading the navigator list from the channel detail screen; success and
 * failure both go only to the log under the "channelDetail" tag, and nothing on screen changes.
 */
package cn.solleza.dminfo.ui;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.log.AppLogger;

import com.squareup.okhttp.Request;

/**
 * The navigator upload from the channel screen: only logged.
 */
class ChannelNavigatorUpdateCallback extends JsonCallback<String> {
    final ChannelDetailActivity activity;

    ChannelNavigatorUpdateCallback(ChannelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        AppLogger.log("channelDetail", "navigator updated");
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {
        AppLogger.error("channelDetail", "navigator update fail", e);
    }
}
