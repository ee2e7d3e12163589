/*
 * Handles the reply to a column subscribe POST made by SubscribeColumnListener. It keeps the
 * listener, for its adapter and Column, and the tapped button to restyle.
 */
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

class SubscribeColumnCallback extends JsonCallback<String> {
  final SubscribeColumnListener listener;
  final View view;

  SubscribeColumnCallback(SubscribeColumnListener listener, View view) {
    this.listener = listener;
    this.view = view;
  }

  @Override public void onError(Request request, Exception e, ErrorResponse errorResponse) {
    // Only a server error body is toasted; with a null errorResponse the failure is silent.
    // Nothing needs undoing, since the store was not touched before the request.
    if (errorResponse != null) {
      ToastUtils.show(listener.adapter.context, errorResponse.getMessage(), Toast.LENGTH_SHORT);
    }
  }

  @Override public void onSuccess(String s) {
    // The column is always added to the store. The button takes the subscribed look with a new
    // UnsubscribeColumnListener, unless the recycled button now shows another column.
    ChannelStore.getInstance().addColumn(listener.column);
    // Example: the button for column A is tapped, then scrolled and rebound to column B before the
    // reply; its tag now reads B, so A is stored as subscribed but the button is left alone, and A
    // shows as subscribed on its next bind.
    if (view.getTag().equals(listener.column.getColumnId())) {
      ((TextView) view).setText(StringResources.subscribed);
      ((TextView) view).setTextColor(listener.adapter.context.getResources().getColor(ColorResources.app_grey));
      ((TextView) view).setBackgroundResource(DrawableResources.border_grey_small_fill);
      ((TextView) view).setOnClickListener(new UnsubscribeColumnListener(listener.adapter, listener.column));
    }
  }
}
