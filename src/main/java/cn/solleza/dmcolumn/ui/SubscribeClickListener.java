/*
 * Subscribes the device or the user to the column shown in ColumnDetailActivity and passes itself
 * to SubscribeCallback.
 */
package cn.solleza.dmcolumn.ui;

import android.view.View;

import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.store.UserStore;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

class SubscribeClickListener implements View.OnClickListener {

    final ColumnDetailActivity activity;

    SubscribeClickListener(ColumnDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The direction dialog call runs before the request is sent.
        activity.showDirectionDialogOnce();
        // The URL follows the same rule as the unsubscribe listener: the device id in the app
        // template when no user id is stored, the user id in the user template otherwise, and the
        // column id for {$2}. The body is an empty JSON object, "{}".
        HttpHelper.post(StringUtils.isEmpty(UserStore.getInstance().getUserId()) ?
                ApiEndpoints.appColumnTemplateUrl.replace("{$1}", DeviceIdentity.getUniqueDeviceId(activity)).replace("{$2}", activity.columnId) :
                ApiEndpoints.userColumnTemplateUrl.replace("{$1}", UserStore.getInstance().getUserId()).replace("{$2}", activity.columnId),
                new JSONObject().toString(),
                new SubscribeCallback(this));
    }


}
