/*
 * Handles the unbind reply, reaching the profile activity through the confirm listener and its
 * click listener. Both paths dismiss the unbinding dialog; success removes the provider named by
 * from from the user store and redraws the profile with initViews, while failure shows a fixed
 * message.
 */
package cn.solleza.dmlogin.ui;

import android.widget.Toast;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.store.UserStore;

import com.squareup.okhttp.Request;

class UnbindCallback extends JsonCallback<String> {

    final UnbindConfirmListener listener;

    UnbindCallback(UnbindConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {
        if (listener.listener.activity.loadingDialog != null && listener.listener.activity.loadingDialog.isShowing()) {
            listener.listener.activity.loadingDialog.dismiss();
        }
        ToastUtils.show(listener.listener.activity, "出错了", Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(String response) {
        if (listener.listener.activity.loadingDialog != null && listener.listener.activity.loadingDialog.isShowing()) {
            listener.listener.activity.loadingDialog.dismiss();
        }
        // Only this provider's local record is removed; the rest of the stored user stays as it
        // was.
        UserStore.getInstance().removeThirdParty(listener.listener.from);
        listener.listener.activity.initViews();
    }
}
