/*
 * Handles the reply to deleting one pushed message. newsList and newsItems are treated as
 * index-aligned, so success removes the same position from both before refreshing the adapter. The
 * dialog is closed first in either case. Failure leaves both lists untouched and shows the
 * server's message only when one arrived.
 */
package cn.solleza.dmprofile.ui;

import android.widget.Toast;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;

import com.squareup.okhttp.Request;

class NewsPushDeleteCallback extends JsonCallback<String> {

    final NewsPushActivity activity;
    final int position;

    NewsPushDeleteCallback(NewsPushActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(String result) {

        if (activity.deleteDialog != null && activity.deleteDialog.isShowing()) {
            activity.deleteDialog.dismiss();
        }

        // Removal by index shifts later items down, so position must still match both lists when
        // the reply arrives.
        activity.newsList.remove(position);
        activity.newsItems.remove(position);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {

        if (activity.deleteDialog != null && activity.deleteDialog.isShowing()) {
            activity.deleteDialog.dismiss();
        }

        if (errorResponse != null) {
            ToastUtils.show(activity, errorResponse.getMessage(), Toast.LENGTH_SHORT);
        }
    }
}
