/*
 * Starts a column unsubscription by sending a DELETE for its Column to the device or user URL; the
 * store and the button change in UnsubscribeColumnCallback.
 */
package cn.solleza.dmsearch.adapter;

import android.view.View;

import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.model.Column;
import cn.solleza.projectfoundation.store.UserStore;

import org.apache.commons.lang3.StringUtils;

class UnsubscribeColumnListener implements View.OnClickListener{
  final ColumnAdapter adapter;
  Column column;

  public UnsubscribeColumnListener(ColumnAdapter adapter, Column column) {
    this.adapter = adapter;
    this.column = column;
  }

  @Override
  public void onClick(View view) {
    // The id is read at tap time and handed to the callback, which compares it with the button tag
    // before restyling.
    final String columnId = column.getColumnId();
    String url;
    // Same template rule as subscribing: {$1} gets the device id when there is no user id and the
    // user id otherwise, and {$2} gets the column id.
    if(StringUtils.isEmpty(UserStore.getInstance().getUserId())) {
      url = ApiEndpoints.appColumnTemplateUrl.replace("{$1}",
        DeviceIdentity.getUniqueDeviceId(adapter.context)).replace("{$2}", columnId);
    } else {
      url = ApiEndpoints.userColumnTemplateUrl
        .replace("{$1}",UserStore.getInstance().getUserId())
        .replace("{$2}", columnId);
    }
    // Unlike subscribing, no dialog is shown and no body is sent.
    HttpHelper.delete(url, new UnsubscribeColumnCallback(this, view, columnId));
  }
}
