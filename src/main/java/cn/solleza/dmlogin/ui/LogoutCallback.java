/*
 * Handles the logout reply for the request LogoutClickListener posts. Both paths first dismiss the
 * loading dialog; success then finishes the profile activity, clears the stored user and posts
 * LogoutEvent so other screens can react.
 */
package cn.solleza.dmlogin.ui;

import android.widget.Toast;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.event.LogoutEvent;
import cn.solleza.projectfoundation.store.UserStore;

import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;

class LogoutCallback extends JsonCallback<String> {

    final LogoutClickListener listener;

    LogoutCallback(LogoutClickListener listener) {
        this.listener = listener;
    }

    /**
     * On failure the dialog is dismissed and an error shown. The stored user stays, so the app
     * remains logged in locally.
     */
    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {
        if (listener.activity.loadingDialog != null && listener.activity.loadingDialog.isShowing()) {
            listener.activity.loadingDialog.dismiss();
        }
        // A fixed literal message is shown here rather than a string resource or the server's
        // message.
        ToastUtils.show(listener.activity, "出错了", Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(String response) {
        if (listener.activity.loadingDialog != null && listener.activity.loadingDialog.isShowing()) {
            listener.activity.loadingDialog.dismiss();
        }

        listener.activity.finish();
        // The user is cleared before LogoutEvent is posted, so subscribers see no logged-in user
        // when they react.
        UserStore.getInstance().clearUser();
        //清空个人信息，登录信息发送广播
        EventBus.getDefault().post(new LogoutEvent());
    }
}
