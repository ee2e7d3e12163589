/*
 * On success it saves the navigators JSON and the user, posts LoginEvent, dismisses the loading
 * dialog and calls initViews so the profile shows the new binding. On error it dismisses the
 * dialog and shows a bind-failure toast.
 */
package cn.solleza.dmlogin.ui;

import android.widget.Toast;

import cn.talrolor.res.StringRes;
import cn.solleza.dmlogin.model.UserData;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.prefs.PrefsHelper;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.event.LoginEvent;
import cn.solleza.projectfoundation.store.UserStore;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;

/**
 * Handles the third-party bind reply: stores the user it returns, then redraws the screen.
 */
class ThirdPartyBindCallback extends JsonCallback<UserData> {

    final UserProfileActivity activity;

    ThirdPartyBindCallback(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserData response) {
        Gson gson = new Gson();
        // Here navigators go straight to preferences under "navigators", whereas
        // LoginSuccessCallback stores them through ChannelStore.
        PrefsHelper.putString(activity, "navigators", gson.toJson(response.getNavigators()));
        UserStore.getInstance().saveUser(response.getUser());
        // LoginEvent is reused after binding, so its subscribers refresh from the user saved on
        // the line above.
        EventBus.getDefault().post(new LoginEvent());

        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        activity.initViews();
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {
        // hide loading
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        ToastUtils.show(activity, StringRes.bind_fail, Toast.LENGTH_SHORT);
    }
}
