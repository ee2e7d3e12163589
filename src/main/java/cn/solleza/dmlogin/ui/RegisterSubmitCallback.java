/*
 * Handles the security-start reply. It stores the returned version, keys and token in preferences
 * and encrypts the mobile, password, code and sequence number into one field. The request goes to
 * the bind-mobile URL in bindMobile mode or to the set-password URL otherwise, and
 * activity.submitCallback handles the reply. A failure in either step shows a message in the error
 * view and closes the loading dialog.
 */
package cn.solleza.dmlogin.ui;

import cn.talrolor.res.StringRes;
import cn.solleza.foundation.log.AppLogger;
import cn.solleza.foundation.crypto.LoginRequest;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.prefs.PrefsHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.request.UrlBuilder;
import cn.solleza.projectfoundation.model.SecurityStartResponse;
import cn.solleza.projectfoundation.store.UserStore;

import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class RegisterSubmitCallback extends JsonCallback<SecurityStartResponse> {
    final RegisterActivity activity;

    RegisterSubmitCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SecurityStartResponse result) {
        // With a null result no request is sent and nothing on screen changes.
        if (result != null) {
            // These four values are kept so that RegisterResultCallback can build the follow-up
            // login request after a register succeeds.
            PrefsHelper.putString(activity, "version", result.getVersion());
            PrefsHelper.putString(activity, "spk", result.getSecPk());
            PrefsHelper.putString(activity, "token", result.getToken());
            PrefsHelper.putString(activity, "tpk", result.getTransferPk());

            try {
                Map<String, Object> loginParams = new HashMap<>();
                // Only bindMobile sends the user id.
                loginParams.put("c", LoginRequest.encryptLoginRequest(result.getVersion(), result.getTransferPk(), result.getSecPk(), activity.mobile, activity.newPassword, activity.vcode, activity.seqNo,
                        activity.mode.equals("bindMobile") ? UserStore.getInstance().getUserId() : null));
                // The device id, the server token and an empty tdId are sent beside the encrypted
                // field "c".
                loginParams.put("cjjId", DeviceIdentity.getUniqueDeviceId(activity));
                loginParams.put("token", result.getToken());
                loginParams.put("tdId", "");
                // Only bindMobile changes the URL; register and resetPassword both post to the
                // set-password endpoint.
                HttpHelper.post(UrlBuilder.buildUrl(activity,
                        activity.mode.equals("bindMobile") ? ApiEndpoints.bindMobileUrl : ApiEndpoints.setLoginPwdUrl), new JSONObject(loginParams).toString(), activity.submitCallback);
            } catch (Exception e) {
                // An encryption or request-building failure shows the mode's failure text and closes
                // the dialog, as no follow-up request will.
                AppLogger.error(activity.mode, e.getMessage());
                activity.errorText.setText(activity.mode.equals("resetPassword") ? StringRes.reset_pwd_fail : (activity.mode.equals("register") ? StringRes.register : StringRes.bind_mobile_fail));
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {
        // The server message takes precedence; otherwise the same mode-specific fallback as the
        // encryption-failure path is shown.
        AppLogger.error("register", e.getMessage());
        if (errorResponse != null) {
            activity.errorText.setText(errorResponse.getMessage());
        } else {
            activity.errorText.setText(activity.mode.equals("resetPassword") ? StringRes.reset_pwd_fail : (activity.mode.equals("register") ? StringRes.register : StringRes.bind_mobile_fail));
        }
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
