/*
 * Runs when unbinding is confirmed: it closes the confirmation dialog, shows an unbinding dialog
 * on the activity and posts the unbind request, whose reply UnbindCallback handles.
 */
package cn.solleza.dmlogin.ui;

import android.view.View;

import cn.talrolor.res.StringRes;
import cn.solleza.foundation.customview.LoadingDialog;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.store.UserStore;
import cn.solleza.projectfoundation.request.UrlBuilder;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

class UnbindConfirmListener implements View.OnClickListener {

    final UnbindClickListener listener;

    UnbindConfirmListener(UnbindClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // unbindDialog is non-null here, because UnbindClickListener assigns it before this button
        // can be pressed.
        listener.activity.unbindDialog.dismiss();
        listener.activity.loadingDialog = new LoadingDialog(listener.activity, StringRes.unbind_ing, false);
        listener.activity.loadingDialog.show();

        Map<String, String> param = new HashMap<>();
        param.put("from", listener.from);
        param.put("openId", listener.openId);
        // The user token is sent unconditionally, while uid below is added only when the stored id
        // is non-empty.
        param.put("userToken", UserStore.getInstance().getUserToken());
        if (!StringUtils.isEmpty(UserStore.getInstance().getUserId())) {
            param.put("uid", UserStore.getInstance().getUserId());
        }
        // The device id is sent under cjjId in every unbind request.
        param.put("cjjId", DeviceIdentity.getUniqueDeviceId(listener.activity));
        HttpHelper.post(UrlBuilder.buildUrl(listener.activity, ApiEndpoints.unbindExAccountUrl), new JSONObject(param).toString(), new UnbindCallback(this));

    }
}
