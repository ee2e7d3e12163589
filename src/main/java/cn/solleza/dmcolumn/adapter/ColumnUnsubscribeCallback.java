/*
 * Handles the reply to the unsubscribe request from ColumnUnsubscribeClickListener and undoes what
 * ColumnSubscribeCallback does. The tapped view gets back its subscribe look and a fresh
 * ColumnSubscribeClickListener, and the column is dropped from ChannelStore.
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

class ColumnUnsubscribeCallback extends JsonCallback<String> {
    final ColumnUnsubscribeClickListener clickListener;
    final View view;
    /**
     * The id captured at click time; onSuccess matches the view against it and removes the store
     * entry by it, rather than reading the column again.
     */
    final String columnId;

    ColumnUnsubscribeCallback(ColumnUnsubscribeClickListener clickListener, View view, String columnId) {
        this.clickListener = clickListener;
        this.view = view;
        this.columnId = columnId;
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {
        if (errorResponse != null) {
            ToastUtils.show(clickListener.adapter.context, errorResponse.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onSuccess(String response) {
        // Skipped when the view's tag no longer equals the id, so a view that now carries another
        // id is left as it is.
        if (view.getTag().equals(columnId)) {
            ((TextView) view).setTextColor(clickListener.adapter.context.getResources().getColor(ColorRes.app_dark_red));
            ((TextView) view).setText(StringIds.subscribe);
            ((TextView) view).setBackgroundResource(DrawableRes.border_grey_small_radius);
            ((TextView) view).setOnClickListener(new ColumnSubscribeClickListener(clickListener.adapter, clickListener.column));

            ChannelStore.getInstance().removeColumn(columnId);
        }
    }
}
