/*
 * Sends a DELETE for one column's subscription when its subscribed view is tapped, and builds the
 * URL the same way the subscribe request does.
 */
package cn.solleza.dmcolumn.adapter;

import android.view.View;

import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.model.Column;
import cn.solleza.projectfoundation.store.UserStore;

import org.apache.commons.lang3.StringUtils;

class ColumnUnsubscribeClickListener implements View.OnClickListener {
    final ColumnAdapter adapter;
    Column column;

    public ColumnUnsubscribeClickListener(ColumnAdapter adapter, Column column) {
        this.adapter = adapter;
        this.column = column;
    }

    @Override
    public void onClick(View v) {
        // Read once and passed to the callback, which compares the view's tag with this value when
        // the reply arrives.
        final String columnId = column.getColumnId();

        String url = StringUtils.isEmpty(UserStore.getInstance().getUserId())
                ? ApiEndpoints.appColumnTemplateUrl.replace("{$1}", DeviceIdentity.getUniqueDeviceId(adapter.context)).replace("{$2}", columnId)
                : ApiEndpoints.userColumnTemplateUrl.replace("{$1}", UserStore.getInstance().getUserId()).replace("{$2}", columnId);
        // The tapped view goes to the callback so it can restyle it on success.
        HttpHelper.delete(url, new ColumnUnsubscribeCallback(this, v, columnId));
    }
}
