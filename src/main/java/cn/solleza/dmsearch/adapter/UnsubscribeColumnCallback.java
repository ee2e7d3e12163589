package cn.solleza.dmsearch.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.solleza.dmsearch.ColorResources;
import cn.solleza.dmsearch.DrawableResources;
import cn.solleza.dmsearch.StringResources;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.store.ChannelStore;

import com.squareup.okhttp.Request;

/**
 * Handles the result of the DELETE for one column button.
 */
class UnsubscribeColumnCallback extends JsonCallback<String> {
  final UnsubscribeColumnListener listener;
  final View view;
  final String  columnId;

  UnsubscribeColumnCallback(UnsubscribeColumnListener listener, View view, String columnId) {
    this.listener = listener;
    this.view = view;
    this.columnId = columnId;
  }

  @Override public void onError(Request request, Exception e, ErrorResponse errorResponse) {
    // Only a server error body is shown. Any other failure is silent, and the button stays as it
    // was.
    if (errorResponse != null) {
      ToastUtils.show(listener.adapter.context, errorResponse.getMessage(), Toast.LENGTH_SHORT);
    }
  }

  @Override public void onSuccess(String s) {
    // The store always drops the column. The button may have been recycled to another column
    // while the request ran, so only when its tag still holds this column id does it switch to the
    // unsubscribed look.
    ChannelStore.getInstance().removeColumn(columnId);
    if (view.getTag().equals(columnId)) {
      ((TextView) view).setTextColor(
        listener.adapter.context.getResources().getColor(ColorResources.app_dark_red));
      ((TextView) view).setText(StringResources.subscribe);
      ((TextView) view).setBackgroundResource(DrawableResources.border_grey_small_radius);
      ((TextView) view).setOnClickListener(
          new SubscribeColumnListener(listener.adapter, listener.column));
    }
  }
}
