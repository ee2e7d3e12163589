/*
 * Handles the reply to adding the subject to the favourites: success marks it as a favourite on
 * screen and confirms with a toast, failure shows the server's message.
 */
package cn.solleza.dminfo.ui;

import android.widget.Toast;

import cn.solleza.dminfo.R;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;

import com.squareup.okhttp.Request;

/**
 * The subject is in the favourites now.
 */
class FavoriteCallback extends JsonCallback<String> {
    final SubjectDetailActivity activity;

    FavoriteCallback(SubjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.updateFavoriteState(true);
        ToastUtils.show(activity, R.string.favorite_success, Toast.LENGTH_SHORT);
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse error) {
        // Without an error body the generic error text is shown, and the favourite state is left
        // as it was.
        ToastUtils.show(activity, error != null ? error.getMessage() : activity.getString(R.string.error_message), Toast.LENGTH_SHORT);
    }
}
