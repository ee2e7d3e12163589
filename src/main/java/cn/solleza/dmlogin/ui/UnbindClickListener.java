/*
 * Asks for confirmation before unbinding a third-party account, holding the openId and from values
 * that UnbindConfirmListener later sends. The dialog is built only when a mobile number is stored
 * or more than one third party is bound.
 */
package cn.solleza.dmlogin.ui;

import android.view.View;

import cn.talrolor.res.StringRes;
import cn.solleza.foundation.customview.DialogBuilder;
import cn.solleza.projectfoundation.store.UserStore;

import org.apache.commons.lang3.StringUtils;

class UnbindClickListener implements View.OnClickListener {

    final UserProfileActivity activity;
    String from;

    String openId;

    public UnbindClickListener(UserProfileActivity activity, String openId, String from) {
        this.activity = activity;
        this.openId = openId;
        this.from = from;
    }

    /**
     * With no mobile number and a third-party list of size 1, the click does nothing, so the last
     * bound account cannot be removed from here.
     */
    @Override
    public void onClick(View v) {
        // ask to confirm the unbinding
        if (!StringUtils.isEmpty(UserStore.getInstance().getMobile()) || UserStore.getInstance().getThirdParties().size() > 1) {
            // An open dialog is dismissed before unbindDialog is replaced, so no earlier one
            // stays on screen.
            if (activity.unbindDialog != null && activity.unbindDialog.isShowing()) {
                activity.unbindDialog.dismiss();
            }
            // Tapping outside cancels the dialog; both buttons receive this listener so they can
            // reach the activity and the unbind values.
            activity.unbindDialog = new DialogBuilder(activity)
                    .setMessage(StringRes.confirm_to_unbind)
                    .setPositiveButton(StringRes.profile_confirm, new UnbindConfirmListener(this))
                    .setNegativeButton(StringRes.profile_cancel, new UnbindCancelListener(this))
                    .setCanceledOnTouchOutside(true);
            activity.unbindDialog.show();
        }
    }
}
