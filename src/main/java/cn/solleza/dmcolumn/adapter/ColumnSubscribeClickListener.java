/*
 * Sends the subscribe request for one column when its subscribe view is tapped, and hands the
 * reply and the tapped view to a ColumnSubscribeCallback.
 */
package cn.solleza.dmcolumn.adapter;

import android.view.View;

import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.model.Column;
import cn.solleza.projectfoundation.store.UserStore;
import cn.solleza.projectfoundation.ui.BaseActivity;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

class ColumnSubscribeClickListener implements View.OnClickListener {
    final ColumnAdapter adapter;
    /**
     * Read by ColumnSubscribeCallback, which passes it on to the unsubscribe listener it installs.
     */
    Column column;

    public ColumnSubscribeClickListener(ColumnAdapter adapter, Column column) {
        this.adapter = adapter;
        this.column = column;
    }

    /**
     * adapter.context must be a BaseActivity, or the cast throws before any request is sent.
     */
    @Override
    public void onClick(View v) {
        ((BaseActivity) adapter.context).showDirectionDialogOnce();

        // Same URL rule as ColumnUnsubscribeClickListener: device id when no user is logged in, else
        // user id, and the column id in {$2}.
        String url = StringUtils.isEmpty(UserStore.getInstance().getUserId())
                ? ApiEndpoints.appColumnTemplateUrl.replace("{$1}", DeviceIdentity.getUniqueDeviceId(adapter.context)).replace("{$2}", column.getColumnId())
                : ApiEndpoints.userColumnTemplateUrl.replace("{$1}", UserStore.getInstance().getUserId()).replace("{$2}", column.getColumnId());
        ColumnSubscribeCallback callback = new ColumnSubscribeCallback(this, v);
        // The body is an empty JSON object, "{}"; the owner and the column travel only in the URL.
        HttpHelper.post(url, new JSONObject().toString(), callback);
    }
}
