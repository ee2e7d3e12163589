package cn.solleza.caijiajia.ui;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.log.AppLogger;
import cn.solleza.projectfoundation.misc.ChannelsResetEvent;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.model.NavigatorResponse;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;

/**
 * Stores the navigators as JSON in ChannelStore. A null or empty response is ignored, so the
 * previously stored navigators stay.
 */
class NavigatorCallback extends JsonCallback<NavigatorResponse> {
    final SplashActivity activity;

    NavigatorCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onSuccess(NavigatorResponse response) {
        // Assumes getNavigator() never returns null when the response exists.
        if (response == null || response.getNavigator().isEmpty()) {
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(response.getNavigator());
        ChannelStore.getInstance().setNavigatorsJson(json);
        // The news tabs rebuild from the replaced list.
        EventBus.getDefault().post(new ChannelsResetEvent());
    }

    @Override
    public void onError(Request request, Exception ex, ErrorResponse errorResponse) {
        AppLogger.error("navigator", "get navigators error", ex);
    }
}
