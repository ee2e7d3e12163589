/*
 * Handles the reply to a subscribe request started by ColumnSubscribeClickListener. On success it
 * gives the tapped view, cast to TextView, its subscribed look, swaps in a
 * ColumnUnsubscribeClickListener and records the column in ChannelStore. On error it shows the
 * server's message.
 */
package cn.solleza.dmcolumn.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.solleza.dmcolumn.ColorRes;
import cn.solleza.dmcolumn.DrawableRes;
import cn.solleza.dmcolumn.StringIds;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.store.ChannelStore;

import com.squareup.okhttp.Request;

class ColumnSubscribeCallback extends JsonCallback<String> {
    final ColumnSubscribeClickListener clickListener;
    final View view;

    ColumnSubscribeCallback(ColumnSubscribeClickListener clickListener, View view) {
        this.clickListener = clickListener;
        this.view = view;
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {
        // Without an ErrorResponse the failure passes without any message.
        if (errorResponse != null) {
            ToastUtils.show(clickListener.adapter.context, errorResponse.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onSuccess(String response) {
        // The view's tag must still equal the column id; if the view has since been tagged with
        // another id, the reply changes neither the view nor ChannelStore.
        if (view.getTag().equals(clickListener.column.getColumnId())) {
            ((TextView) view).setText(StringIds.subscribed);
            ((TextView) view).setTextColor(clickListener.adapter.context.getResources().getColor(ColorRes.app_grey));
            ((TextView) view).setBackgroundResource(DrawableRes.border_grey_small_fill);
            ((TextView) view).setOnClickListener(new ColumnUnsubscribeClickListener(clickListener.adapter, clickListener.column));

            // The column is stored only after success. The new ColumnUnsubscribeClickListener makes
            // the next click undo it.
            ChannelStore.getInstance().addColumn(clickListener.column);
        }
    }
}
