/*
 * Handles the reply to the subscribe POST from SubscribeClickListener, marking the column as
 * subscribed and adding it to ChannelStore.
 */
package cn.solleza.dmcolumn.ui;

import android.view.Gravity;
import android.widget.Toast;

import cn.solleza.dmcolumn.R;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.store.ChannelStore;

import com.squareup.okhttp.Request;

class SubscribeCallback extends JsonCallback<String> {

    final SubscribeClickListener parent;

    SubscribeCallback(SubscribeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onError(final Request request, final Exception e, final ErrorResponse _res) {
        // Without an ErrorResponse the failure shows nothing.
        if (_res != null) {
            ToastUtils.show(parent.activity, _res.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onSuccess(final String s) {
        parent.activity.updateSubscribeView(true);
        // The stored object is activity.column, whose fields ColumnDetailRefreshCallback fills on
        // the first load.
        ChannelStore.getInstance().addColumn(parent.activity.column);
        ToastUtils.show(parent.activity, R.string.subscribe_success, Toast.LENGTH_SHORT, Gravity.CENTER);
    }
}
