/*
 * Applies channel search replies to ChannelSearchActivity. A reply replaces its items list and
 * refreshes its adapter, while an empty reply or a failure shows the no-result or error text in
 * the no-content frame.
 */
package cn.solleza.dmsearch.ui;

import android.view.View;

import cn.solleza.dmsearch.StringResources;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.projectfoundation.model.ChannelList;

import com.squareup.okhttp.Request;

class ChannelSearchCallback extends JsonCallback<ChannelList> {
    final ChannelSearchActivity activity;

    ChannelSearchCallback(ChannelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ChannelList channelList) {
        // A null reply, null channels and an empty list all count as no result. The old items are
        // cleared and the list is hidden, and returning here skips the success steps.
        if (channelList == null || channelList.getChannels() == null || channelList.getChannels().isEmpty()) {
            activity.loadingFrame.setVisibility(View.GONE);
            activity.noContentFrame.setVisibility(View.VISIBLE);
            activity.noContentText.setText(StringResources.no_search_result);
            activity.items.clear();
            activity.resultAdapter.notifyDataSetChanged();
            activity.resultList.setVisibility(View.GONE);
            return;
        }
        activity.resultList.setVisibility(View.VISIBLE);
        // Each reply replaces the earlier results rather than adding to them.
        activity.items.clear();
        activity.items.addAll(channelList.getChannels());
        activity.resultAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {
        // Unlike the empty case, an error leaves the earlier items and the list visibility as they
        // were.
        activity.loadingFrame.setVisibility(View.GONE);
        activity.noContentFrame.setVisibility(View.VISIBLE);
        activity.noContentText.setText(StringResources.search_error);
    }
}
