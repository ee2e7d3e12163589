/*
 * Handles channel-suggestion responses for the article input. A non-empty channel list replaces
 * the contents of activity.suggestions and shows the suggestion list. A null response, a null list
 * or an empty list empties suggestions and hides the list. onError does nothing, so the current
 * suggestions stay after a failure.
 */
package cn.solleza.dmsearch.ui;

import android.view.View;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.projectfoundation.model.ChannelList;

import com.squareup.okhttp.Request;

class SuggestCallback extends JsonCallback<ChannelList> {
    final ArticleSearchActivity activity;

    SuggestCallback(ArticleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ChannelList channelList) {
        if (channelList != null && channelList.getChannels() != null && !channelList.getChannels().isEmpty()) {
            activity.preSearchList.setVisibility(View.VISIBLE);
            // Refilled in place because preSearchAdapter holds this same list object.
            activity.suggestions.clear();
            activity.suggestions.addAll(channelList.getChannels());
            activity.preSearchAdapter.notifyDataSetChanged();
        } else {
            activity.suggestions.clear();
            activity.preSearchAdapter.notifyDataSetChanged();
            activity.preSearchList.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onError(Request request, java.lang.Exception e, ErrorResponse error) {

    }
}
