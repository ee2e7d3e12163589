/*
 * Handles the reply to the profile PUT that SignatureSaveClickListener sends. Both paths dismiss
 * the saving dialog; success also copies the edited signature into the user store, posts
 * SignatureUpdateEvent, hides the keyboard and finishes the screen after 200 ms through
 * SignatureFinishTask.
 */
package cn.solleza.dmlogin.ui;

import android.os.Handler;
import android.widget.Toast;

import cn.talrolor.res.StringRes;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.KeyboardUtils;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.event.SignatureUpdateEvent;
import cn.solleza.projectfoundation.store.UserStore;

import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;

class SignatureSaveCallback extends JsonCallback<String> {

    final SignatureSaveClickListener listener;

    SignatureSaveCallback(SignatureSaveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {
        if (listener.activity.progressDialog != null && listener.activity.progressDialog.isShowing()) {
            listener.activity.progressDialog.dismiss();
        }
        ToastUtils.show(listener.activity, StringRes.save_fail, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(String response) {
        if (listener.activity.progressDialog != null && listener.activity.progressDialog.isShowing()) {
            listener.activity.progressDialog.dismiss();
        }

        // update local store
        UserStore.getInstance().setSignature(listener.activity.signatureEdit.getEditableText().toString());

        // The store is updated before this event so subscribers read the new signature; the text
        // is read from the field again at this point, so an edit made between the click and the
        // reply is what gets stored locally.
        EventBus.getDefault().post(new SignatureUpdateEvent());

        KeyboardUtils.hideKeyboard(listener.activity);

        new Handler().postDelayed(new SignatureFinishTask(this), 200);
    }
}
