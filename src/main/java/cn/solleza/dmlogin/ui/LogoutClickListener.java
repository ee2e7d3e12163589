/*
 * Shows a logging-out dialog and posts the stored user id as {"uid": ...} JSON to the logout
 * endpoint; LogoutCallback closes the dialog and completes the logout.
 */
package cn.solleza.dmlogin.ui;

import android.view.View;

import cn.talrolor.res.StringRes;
import cn.solleza.foundation.customview.LoadingDialog;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.store.UserStore;
import cn.solleza.projectfoundation.request.UrlBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class LogoutClickListener implements View.OnClickListener {

    final UserProfileActivity activity;

    LogoutClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is stored on the activity so LogoutCallback can find and dismiss it later.
        activity.loadingDialog = new LoadingDialog(activity, StringRes.logging_out, false);
        activity.loadingDialog.show();

        Map<String, String> param = new HashMap<>();
        // Only the user id goes into the request body.
        param.put("uid", UserStore.getInstance().getUserId());
        HttpHelper.post(UrlBuilder.buildUrl(activity, ApiEndpoints.logoutUrl), new JSONObject(param).toString(), new LogoutCallback(this));
    }
}
