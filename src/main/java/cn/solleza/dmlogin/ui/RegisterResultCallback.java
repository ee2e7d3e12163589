/*
 * Handles the reply to the final register, reset-password or bind-mobile request, choosing its
 * behavior by activity.mode. After a register success it logs in with a request built from the
 * keys RegisterSubmitCallback saved in preferences. After any other success it closes the dialog,
 * shows a toast, stores the new mobile, posts UserProfileChangedEvent and finishes. Failures show
 * the server message or a mode-specific text in the error view.
 */
package cn.solleza.dmlogin.ui;

import android.widget.Toast;

import cn.talrolor.res.StringRes;
import cn.solleza.foundation.log.AppLogger;
import cn.solleza.foundation.crypto.LoginRequest;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.prefs.PrefsHelper;
import cn.solleza.projectfoundation.event.UserProfileChangedEvent;
import cn.solleza.projectfoundation.store.UserStore;

import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;

class RegisterResultCallback extends JsonCallback<String> {
    final RegisterActivity activity;

    RegisterResultCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {
        AppLogger.error(activity.mode, e.getMessage());
        if(errorResponse != null) {
            activity.errorText.setText(errorResponse.getMessage());
        }
        else {
            // Without a server body, the fallback text is chosen by mode: resetPassword, register
            // and any other mode each get their own string.
            activity.errorText.setText(activity.mode.equals("resetPassword") ? StringRes.reset_pwd_fail : (activity.mode.equals("register") ? StringRes.register : StringRes.bind_mobile_fail));
        }
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }


    @Override
    public void onSuccess(String result) {
        if (activity.mode.equals("register")) {
            try {
                // The values under "version", "tpk", "spk" and "token" are read back with null as
                // the default, together with the mobile and password copied at submit time.
                activity.loginWithToken(LoginRequest.buildLoginRequest(PrefsHelper.getString(activity, "version", null),
                        PrefsHelper.getString(activity, "tpk", null), PrefsHelper.getString(activity, "spk", null),
                        activity.mobile, activity.newPassword), PrefsHelper.getString(activity, "token", null));
            } catch (Exception e) {
                // When building the login request fails, the login-failure text is shown and the
                // dialog is closed here, since no request follows.
                AppLogger.error("login", e.getMessage());
                activity.errorText.setText(StringRes.log_in_fail);
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
            }
        } else {
            if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
            ToastUtils.show(activity, activity.mode.equals("resetPassword")? StringRes.reset_pwd_sucess : StringRes.bind_mobile_sucess, Toast.LENGTH_SHORT);
            UserStore.getInstance().setMobile(activity.mobile);
            EventBus.getDefault().post(new UserProfileChangedEvent());
            activity.finish();
        }
    }
}
