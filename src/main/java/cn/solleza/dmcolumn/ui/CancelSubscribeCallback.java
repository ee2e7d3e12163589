/*
 * Handles the reply to the unsubscribe DELETE sent by CancelSubscribeClickListener, and reaches
 * the detail screen through that listener's activity field.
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

class CancelSubscribeCallback extends JsonCallback<String> {

    final CancelSubscribeClickListener parent;

    CancelSubscribeCallback(CancelSubscribeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onError(final Request request, final Exception e, final ErrorResponse _res) {
        // A toast appears only when the failure carries a parsed ErrorResponse; without one the
        // error passes silently and the subscribe view is left as it was.
        if (_res != null) {
            ToastUtils.show(parent.activity, _res.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onSuccess(final String s) {
        // The button switches to the unsubscribed state first, then the column id is removed from
        // ChannelStore, and last a centred confirmation toast is shown.
        parent.activity.updateSubscribeView(false);
        ChannelStore.getInstance().removeColumn(parent.activity.columnId);
        ToastUtils.show(parent.activity, R.string.cancel_subscribe, Toast.LENGTH_SHORT, Gravity.CENTER);
    }
}
