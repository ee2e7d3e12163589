/*
 * Handles the reply to removing the subject from the favourites: success shows it as not a
 * favourite and confirms with a toast, failure shows the server's message.
 */
package cn.solleza.dminfo.ui;

import android.widget.Toast;

import cn.solleza.dminfo.R;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;

import com.squareup.okhttp.Request;

/**
 * The subject has left the favourites.
 */
class UnfavoriteCallback extends JsonCallback<String> {
    final SubjectDetailActivity activity;

    UnfavoriteCallback(SubjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.updateFavoriteState(false);
        ToastUtils.show(activity, R.string.cancel_favorite, Toast.LENGTH_SHORT);
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse error) {
        // Without an error body the generic error text is used, and the favourite control keeps
        // its current state.
        ToastUtils.show(activity, error != null ? error.getMessage() : activity.getString(R.string.error_message), Toast.LENGTH_SHORT);
    }
}
