/*
 * Validates the register form in a fixed order and stops at the first problem, showing its message
 * in the error view. The checks cover the mobile, the security code, a received sequence number,
 * password presence and pattern, then the protocol checkbox. When all pass it copies the inputs
 * into the activity, shows a mode-specific loading dialog and calls fetchVersionInfo.
 */
package cn.solleza.dmlogin.ui;

import android.view.View;

import cn.talrolor.res.StringRes;
import cn.solleza.foundation.customview.LoadingDialog;

class RegisterSubmitClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterSubmitClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mobileEdit.getText().toString().length() == 0) {
            activity.errorText.setText(activity.getResources().getString(StringRes.empty_phone_number_error));
            return;
        }
        if (activity.securityCodeEdit.getText().toString().length() == 0) {
            activity.errorText.setText(activity.getResources().getString(StringRes.empty_vcode_error));
            return;
        }
        // seqNo is filled from the code reply, so a code must have been requested
        // successfully first.
        if (activity.seqNo == null || activity.seqNo.isEmpty()) {
            activity.errorText.setText(activity.getResources().getString(StringRes.invalid_vcode));
            return;
        }
        if (activity.passwordEdit.getText().toString().length() == 0) {
            activity.errorText.setText(activity.getResources().getString(StringRes.empty_password_error));
            return;
        }
        if (!activity.passwordPattern.matcher(activity.passwordEdit.getText().toString()).matches()) {
            activity.errorText.setText(activity.getResources().getString(StringRes.invalid_password));
            return;
        }
        // The checkbox is required only when it is not GONE; a visible or INVISIBLE unchecked box
        // blocks submission, while a GONE one is skipped.
        if (activity.protocolCheck.getVisibility() != View.GONE && !activity.protocolCheck.isChecked()) {
            activity.errorText.setText(activity.getResources().getString(StringRes.check_user_protocol));
            return;
        }

        // These copies are what the later callbacks encrypt and send, so editing the fields
        // afterwards does not change the request.
        activity.mobile = activity.mobileEdit.getText().toString();
        activity.newPassword = activity.passwordEdit.getText().toString();
        activity.vcode = activity.securityCodeEdit.getText().toString();
        //开启注册/重置密码菊花
        activity.loadingDialog = new LoadingDialog(activity, activity.mode.equals("register") ? StringRes.register_ing : (activity.mode.equals("resetPassword") ? StringRes.reset_pwd_ing : StringRes.bind_ing), false);
        activity.loadingDialog.show();
        activity.fetchVersionInfo();
    }
}
