/*
 * Handles the login reply. On success it stores the navigator list, saves the user, posts
 * LoginEvent, closes the loading dialog and either returns to the caller or opens the app shell.
 * On failure it logs the error, shows the server message or a generic failure toast, and closes
 * the dialog.
 */
package cn.solleza.dmlogin.ui;

import android.content.Intent;
import android.widget.Toast;

import cn.talrolor.res.StringRes;
import cn.solleza.dmlogin.model.UserData;
import cn.solleza.foundation.log.AppLogger;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.prefs.PrefsHelper;
import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.event.LoginEvent;
import cn.solleza.projectfoundation.event.LoginFinishEvent;
import cn.solleza.projectfoundation.store.UserStore;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;

class LoginResultCallback extends JsonCallback<UserData> {
    final RegisterActivity activity;

    LoginResultCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserData result) {
        // Navigators are serialized with Gson and stored as one string under the "navigators"
        // preference key.
        Gson gson = new Gson();
        String navString = gson.toJson(result.getNavigators());
        PrefsHelper.putString(activity, "navigators", navString);
        // The user is saved before LoginEvent is posted, so subscribers see the logged-in
        // user.
        UserStore.getInstance().saveUser(result.getUser());
        com.tendcloud.a.a.a(result.getUser().getUserId());
        EventBus.getDefault().post(new LoginEvent());
        // The dialog may never have been created or may already be closed, so both are checked
        // before dismissing it.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        // With isGoBack the caller gets LoginFinishEvent and this page closes; otherwise the app
        // shell opens with FLAG_ACTIVITY_CLEAR_TOP.
        if (activity.isGoBack) {
            //发送登录result事件
            EventBus.getDefault().post(new LoginFinishEvent());
            activity.finish();
        } else {
            ModuleLauncher.getInstance().launch(activity,
                    "dmlife://appShell", Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {
        AppLogger.error("Login", e.getMessage());
        // When the server sent an error body, its message becomes the toast text; without one, the
        // generic login-failure string is shown.
        if (errorResponse == null) {
            ToastUtils.show(activity, StringRes.log_in_fail, Toast.LENGTH_SHORT);
        } else {
            ToastUtils.show(activity, errorResponse.getMessage(), Toast.LENGTH_SHORT);
        }

        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
