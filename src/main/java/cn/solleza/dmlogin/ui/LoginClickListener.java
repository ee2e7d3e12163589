/*
 * Validates the login form and, if it passes, shows a loading dialog and posts a security-start
 * request; LoginCallback carries the login on from the reply. The phone number is checked first,
 * so only one error is shown at a time.
 */
package cn.solleza.dmlogin.ui;

import android.view.View;

import cn.talrolor.res.StringRes;
import cn.solleza.foundation.customview.LoadingDialog;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.foundation.prefs.PrefsHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.request.UrlBuilder;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

class LoginClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phoneNumber = activity.mobileEdit.getEditableText().toString();
        String password = activity.passwordEdit.getEditableText().toString();
        // The phone number is checked untrimmed, so "  " passes this check, while the password
        // below is trimmed before the check, so "  " is rejected; the password is still sent
        // untrimmed.
        if (StringUtils.isEmpty(phoneNumber)) { // phone number non-empty validation
            activity.mobileEdit.requestFocusFromTouch();
            activity.errorText.setText(StringRes.empty_phone_number_error);
        } else if (StringUtils.isEmpty(password.trim())) { // followed by password non-empty validation
            activity.passwordEdit.requestFocusFromTouch();
            activity.errorText.setText(StringRes.empty_password_error);
        } else {
            activity.loadingDialog = new LoadingDialog(activity, StringRes.login_ing, false);
            activity.loadingDialog.show();
            Map<String, String> loginParam = new HashMap<>();
            // The version that LoginCallback saved from the previous reply is sent back; on a
            // first login the empty default is sent.
            loginParam.put("version", PrefsHelper.getString(activity, "version", ""));
            HttpHelper.post(UrlBuilder.buildUrl(activity, ApiEndpoints.securityStartUrl), new JSONObject(loginParam).toString(), new LoginCallback(this, phoneNumber, password));

        }
    }
}
