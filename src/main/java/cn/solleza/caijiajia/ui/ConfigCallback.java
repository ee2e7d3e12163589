/*
 * Handles the configuration request sent from the splash screen: a JSON string reply is stored
 * whole in Configuration, and a failure is only logged, so the stored configuration stays as it
 * was.
 */
package cn.solleza.caijiajia.ui;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.log.AppLogger;
import cn.solleza.projectfoundation.store.Configuration;

import com.squareup.okhttp.Request;

class ConfigCallback extends JsonCallback<String> {
    final SplashActivity activity;

    ConfigCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onError(Request request, Exception ex, ErrorResponse errorResponse) {
        AppLogger.error("SplashActivity", "GetConfiguratin fail", ex);
    }

    @Override
    public void onSuccess(String result) {
        Configuration.getInstance().saveFromJson(result);
    }
}
