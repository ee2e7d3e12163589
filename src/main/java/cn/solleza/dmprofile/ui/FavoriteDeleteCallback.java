/*
 * Handles the server reply to deleting one favorite. On success it drops the entry at the stored
 * position from the activity's favorites list, refreshes the adapter, switches to the empty layout
 * once nothing is left, and closes the delete dialog if it is showing. On failure it only closes
 * the dialog and shows the server's message when one came back.
 */
package cn.solleza.dmprofile.ui;

import android.view.View;
import android.widget.Toast;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;

import com.squareup.okhttp.Request;

class FavoriteDeleteCallback extends JsonCallback<String> {

    final FavoriteActivity activity;
    final int position;

    FavoriteDeleteCallback(FavoriteActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(String result) {
        // Removal is by index, so position must still point at the same entry when the reply
        // arrives.
        activity.favorites.remove(position);
        activity.adapter.notifyDataSetChanged();

        if (activity.favorites.size() == 0) {
            activity.listView.setVisibility(View.GONE);
            activity.contentEmptyLayout.setVisibility(View.VISIBLE);
            activity.loadingLayout.setVisibility(View.GONE);
        }

        if (activity.deleteDialog != null && activity.deleteDialog.isShowing()) {
            activity.deleteDialog.dismiss();
        }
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
