/*
 * Handles the splash ad reply: a null reply sends the user on to the shell at once, and any other
 * reply stores the ad link and starts loading the ad picture.
 */
package cn.solleza.caijiajia.ui;

import android.widget.Toast;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.ModuleLauncher;

import com.squareup.okhttp.Request;

import java.util.Map;

class SplashDataCallback extends JsonCallback<Map<String, String>> {
    final SplashActivity activity;

    SplashDataCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onError(Request request, Exception ex, ErrorResponse errorResponse) {
        // A failed request only shows the server's message, when there is one; the 3-second
        // fallback then leaves the splash.
        if (errorResponse != null) {
            ToastUtils.show(this.activity, errorResponse.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onSuccess(Map<String, String> data) {
        // No ad: go straight to the shell, unless the fallback already has. Setting jumped keeps
        // the fallback from launching it again.
        if (data == null) {
            if (!this.activity.jumped) {
                this.activity.jumped = true;
                ModuleLauncher.getInstance().launch(this.activity, "dmlife://appShell");
                this.activity.finish();
            }
        } else {
            this.activity.adLink = data.get("link");
            // Loading runs alongside the fallback timer; if the picture arrives first,
            // AdImageCallback cancels that timer.
            this.activity.adImage.loadUrlWithCallback(data.get("picUrl"), new AdImageCallback(this));
        }
    }
}
