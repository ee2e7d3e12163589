/*
 * Handles the reply to the security-start request that LoginClickListener posts. On success it
 * saves the reply's version, keys and token in preferences, builds the login request from them
 * plus the entered phone number and password with LoginRequest, and hands it to the activity's
 * loginWithToken. A failure while building or sending, or an error reply, dismisses the loading
 * dialog the listener opened and shows a toast.
 */
package cn.solleza.dmlogin.ui;

import android.widget.Toast;

import cn.talrolor.res.StringRes;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.prefs.PrefsHelper;
import cn.solleza.foundation.crypto.LoginRequest;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.model.SecurityStartResponse;

import com.squareup.okhttp.Request;

class LoginCallback extends JsonCallback<SecurityStartResponse> {

    final LoginClickListener listener;
    final String phoneNumber;
    /**
     * The credentials are held from the click until this reply arrives, because the request can
     * only be built once the server's keys are known.
     */
    final String password;

    LoginCallback(LoginClickListener listener, String phoneNumber, String password) {
        this.listener = listener;
        this.phoneNumber = phoneNumber;
        this.password = password;
    }

    @Override
    public void onSuccess(SecurityStartResponse response) {
        // A null reply does nothing at all, so the loading dialog stays showing.
        if (response != null) {
            // The version saved here is what LoginClickListener sends back as "version" on the
            // next login attempt.
            PrefsHelper.putString(listener.activity, "version", response.getVersion());
            PrefsHelper.putString(listener.activity, "spk", response.getSecPk());
            PrefsHelper.putString(listener.activity, "token", response.getToken());
            PrefsHelper.putString(listener.activity, "tpk", response.getTransferPk());

            String loginRequest;
            try {
                loginRequest = LoginRequest.buildLoginRequest(response.getVersion(), response.getTransferPk(), response.getSecPk(), phoneNumber, password);
                listener.activity.loginWithToken(loginRequest, response.getToken());
            } catch (Exception e) {
                // A failure while building or sending dismisses the dialog and says the login
                // failed.
                if (listener.activity.loadingDialog != null && listener.activity.loadingDialog.isShowing()) {
                    listener.activity.loadingDialog.dismiss();
                }
                ToastUtils.show(listener.activity, StringRes.log_in_fail, Toast.LENGTH_SHORT);
            }
        }

    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {
        // hide loading
        if (listener.activity.loadingDialog != null && listener.activity.loadingDialog.isShowing()) {
            listener.activity.loadingDialog.dismiss();
        }
        if (errorResponse == null) {
            ToastUtils.show(listener.activity, StringRes.log_in_fail, Toast.LENGTH_SHORT);
        } else {
            // When the server's error was parsed, its own message is shown instead of the generic
            // login-failure text.
            ToastUtils.show(listener.activity, errorResponse.getMessage(), Toast.LENGTH_SHORT);
        }
    }
}
