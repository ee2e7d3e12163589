/*
 * Handles the final login reply: it stores the navigators as a JSON string and the user, posts
 * LoginEvent, dismisses the loading dialog and finishes the login screen 200 ms later through
 * LoginFinishTask. On failure it dismisses the dialog, logs the exception message and shows either
 * the server's message or a generic one.
 */
package cn.solleza.dmlogin.ui;

import android.os.Handler;
import android.widget.Toast;

import cn.talrolor.res.StringRes;
import cn.solleza.dmlogin.model.UserData;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.log.AppLogger;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.event.LoginEvent;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.store.UserStore;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;

class LoginSuccessCallback extends JsonCallback<UserData> {

    final LoginActivity activity;

    LoginSuccessCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserData response) {
        // Navigators are serialized with Gson because the channel store takes them as a JSON
        // string.
        Gson gson = new Gson();
        // store to prefs
        ChannelStore.getInstance().setNavigatorsJson(gson.toJson(response.getNavigators()));
        // The user is saved before LoginEvent, so subscribers read the logged-in user.
        // getUser() must be non-null, because getUserId is called on it.
        UserStore.getInstance().saveUser(response.getUser());
        com.tendcloud.a.a.a(response.getUser().getUserId());
        EventBus.getDefault().post(new LoginEvent());

        // hide loading
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }

        // finish current and back
        new Handler().postDelayed(new LoginFinishTask(this), 200);
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {
        // hide loading
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        // e must be non-null here, since its message is read unconditionally.
        AppLogger.error("Login", e.getMessage());
        if (errorResponse == null) {
            ToastUtils.show(activity, StringRes.log_in_fail, Toast.LENGTH_SHORT);
        } else {
            // A parsed server error shows its own message; with none, the generic failure text is
            // shown.
            ToastUtils.show(activity, errorResponse.getMessage(), Toast.LENGTH_SHORT);
        }
    }
}
