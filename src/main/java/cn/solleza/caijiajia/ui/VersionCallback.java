/*
 * Stores the upgrade info returned by the startup device report in Configuration, where
 * MainActivity reads it to decide on the upgrade dialog; a failed request is ignored, leaving any
 * info stored before.
 */
package cn.solleza.caijiajia.ui;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.projectfoundation.store.Configuration;
import cn.solleza.projectfoundation.model.UpgradeInfo;

import com.squareup.okhttp.Request;

class VersionCallback extends JsonCallback<UpgradeInfo> {
    final SplashActivity activity;

    VersionCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onSuccess(UpgradeInfo result) {
        Configuration.getInstance().setUpgradeInfo(result);
    }

    @Override
    public void onError(Request request, Exception ex, ErrorResponse errorResponse) {
    }
}
