/*
 * Starts a column subscription when a row's button is tapped, sending a POST for the Column this
 * listener was built with.
 */
package cn.solleza.dmsearch.adapter;

import android.view.View;

import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.model.Column;
import cn.solleza.projectfoundation.store.UserStore;
import cn.solleza.projectfoundation.ui.BaseActivity;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

class SubscribeColumnListener implements View.OnClickListener{
  final ColumnAdapter adapter;
  Column column;

  public SubscribeColumnListener(ColumnAdapter adapter, Column column) {
    this.adapter = adapter;
    this.column = column;
  }

  /**
   * The adapter's context must be a BaseActivity, or the cast throws; the dialog call runs before
   * any request is built.
   */
  @Override
  public void onClick(View view) {
    ((BaseActivity)adapter.context).showDirectionDialogOnce();
    String url;
    // Without a user id, {$1} becomes the device id, otherwise the user id; {$2} becomes the
    // column id in either template.
    if(StringUtils.isEmpty(UserStore.getInstance().getUserId())) {
      url = ApiEndpoints.appColumnTemplateUrl.replace("{$1}",
          DeviceIdentity.getUniqueDeviceId(adapter.context)).replace("{$2}", column.getColumnId());
    } else {
      url = ApiEndpoints.userColumnTemplateUrl.replace("{$1}", UserStore.getInstance().getUserId())
          .replace("{$2}", column.getColumnId());
    }
    JSONObject jsonObject = new JSONObject();
    // The body is an empty JSON object; the store and the button change only in
    // SubscribeColumnCallback on success.
    HttpHelper.post(url, jsonObject.toString(), new SubscribeColumnCallback(this,view));
  }
}
