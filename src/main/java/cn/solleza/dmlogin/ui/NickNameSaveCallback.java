/*
 * Handles the reply to the nickname PUT sent by NickNameSaveListener. Both outcomes close the
 * saving dialog. Failure shows a save-failed toast, while success copies the edited text into the
 * user store, posts NicknameUpdateEvent, hides the keyboard and closes the page 200 ms later.
 */
package cn.solleza.dmlogin.ui;

import android.os.Handler;
import android.widget.Toast;

import cn.talrolor.res.StringRes;
import cn.solleza.foundation.util.KeyboardUtils;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.projectfoundation.event.NicknameUpdateEvent;
import cn.solleza.projectfoundation.store.UserStore;

import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;

/**
 * 昵称保存回调
 */
class NickNameSaveCallback extends JsonCallback<String> {
    final NickNameSaveListener listener;

    NickNameSaveCallback(NickNameSaveListener listener) {
        this.listener = listener;
    }

    /**
     * 请求失败回调
     */
    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {
        if (listener.activity.progressDialog != null && listener.activity.progressDialog.isShowing()) {
            listener.activity.progressDialog.dismiss();
        }
        ToastUtils.show(listener.activity, StringRes.save_fail, Toast.LENGTH_SHORT);
    }

    /**
     * 请求成功回调
     */
    @Override
    public void onSuccess(String result) {
        if (listener.activity.progressDialog != null && listener.activity.progressDialog.isShowing()) {
            listener.activity.progressDialog.dismiss();
        }
        // The nickname is taken from the edit field as it reads when the reply arrives.
        UserStore.getInstance().setNickName(listener.activity.nickNameEdit.getEditableText().toString());
        EventBus.getDefault().post(new NicknameUpdateEvent());
        KeyboardUtils.hideKeyboard(listener.activity);
        // A new Handler binds to the current thread's looper; finishing 200 ms later runs after
        // the keyboard hide call.
        new Handler().postDelayed(new NickNameFinishTask(this), 200);
    }

}
