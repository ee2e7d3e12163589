/*
 * Sends the unsubscribe request for the column shown in ColumnDetailActivity and passes itself to
 * CancelSubscribeCallback, which reaches the activity through it.
 */
package cn.solleza.dmcolumn.ui;

import android.view.View;

import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.store.UserStore;

import org.apache.commons.lang3.StringUtils;

class CancelSubscribeClickListener implements View.OnClickListener {

    final ColumnDetailActivity activity;

    CancelSubscribeClickListener(ColumnDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no stored user id, the device id fills {$1} of the app template; otherwise the user
        // id fills {$1} of the user template. {$2} is the column id in both cases, and these are
        // the same URLs that SubscribeClickListener posts to.
        HttpHelper.delete(StringUtils.isEmpty(UserStore.getInstance().getUserId()) ?
                        ApiEndpoints.appColumnTemplateUrl.replace("{$1}", DeviceIdentity.getUniqueDeviceId(activity)).replace("{$2}", activity.columnId) :
                        ApiEndpoints.userColumnTemplateUrl.replace("{$1}", UserStore.getInstance().getUserId()).replace("{$2}", activity.columnId),
                new CancelSubscribeCallback(this)
        );
    }
}
