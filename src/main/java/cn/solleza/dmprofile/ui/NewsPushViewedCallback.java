/*
 * Marks one message as read once the server confirms. The same position is updated in newsList, by
 * setting its viewed status string, and in newsItems, and then the adapter redraws. Errors are
 * ignored, so the row keeps its unread look.
 */
package cn.solleza.dmprofile.ui;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;

import com.squareup.okhttp.Request;

class NewsPushViewedCallback extends JsonCallback<String> {

    final NewsPushActivity activity;
    final int position;

    NewsPushViewedCallback(NewsPushActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(String result) {
        activity.newsList.get(position).setViewedStatus("viewed");
        activity.newsItems.get(position).setRead(true);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {
    }
}
