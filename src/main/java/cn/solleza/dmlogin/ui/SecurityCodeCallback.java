package cn.solleza.dmlogin.ui;

import cn.talrolor.res.ColorRes;
import cn.talrolor.res.DrawableRes;
import cn.talrolor.res.StringRes;
import cn.solleza.foundation.log.AppLogger;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.projectfoundation.model.SequenceInfo;

import com.squareup.okhttp.Request;

/**
 * Success stores the reply's seqNo; failure puts the send button back to its idle state and stops
 * the countdown.
 */
class SecurityCodeCallback extends JsonCallback<SequenceInfo> {


    final RegisterActivity activity;

    SecurityCodeCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SequenceInfo result) {
        // RegisterSubmitClickListener refuses to submit while seqNo is null or empty, so
        // this value gates submission.
        activity.seqNo = result.getSeqNo();
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {
        AppLogger.error(activity.mode, e.getMessage());
        if (errorResponse != null) {
            AppLogger.info(activity.mode, errorResponse.getMessage());
        }
        activity.securityCodeButton.setBackgroundResource(DrawableRes.blue_border_button);
        activity.securityCodeButton.setTextColor(activity.getResources().getColor(ColorRes.app_blue));
        activity.securityCodeButton.setEnabled(true);
        activity.securityCodeButton.setText(StringRes.security_code_action);
        // Stops further ticks, and drops one already queued, which would otherwise replace the
        // restored label with the count.
        activity.countdownTimer.cancel();
        activity.countdownTimer = null;
        activity.countdownHandler.removeCallbacksAndMessages(null);
        if (errorResponse != null) {
            activity.errorText.setText(errorResponse.getMessage());
        }
    }
}
