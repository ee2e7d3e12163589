/*
 * Handles the reply with a channel's newest items on the detail screen. The items go to the top of
 * the shown list, and their count feeds the loaded tip. Then the same reply list is reversed and
 * written to the channel store. For type "1" the banners are replaced both in memory and in
 * storage. Success and failure both end the pull-to-refresh state.
 */
package cn.solleza.dminfo.ui;

import android.widget.Toast;

import cn.solleza.dminfo.R;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.log.AppLogger;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.model.Article;
import cn.solleza.projectfoundation.model.ChannelPage;
import cn.solleza.projectfoundation.repository.BannerRepository;
import cn.solleza.projectfoundation.repository.ChannelRepository;

import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The channel screen's latest items: put in front of the list and stored, with the "N news
 * loaded" tip; type "1" also replaces its banners.
 */
class RecommendationCallback extends JsonCallback<ChannelPage> {
    final ChannelDetailActivity activity;

    RecommendationCallback(ChannelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ChannelPage response) {
        // A page whose list is JSON null is a page with no items.
        if (response.getChannelItems() == null) {
            response.setChannelItems(new ArrayList<Article>());
        }
        // The type check ignores case, and a reply without banners keeps the old ones.
        if ("1".equalsIgnoreCase(activity.channelType) && response.getBanners() != null) {
            activity.pageData.getBanners().clear();
            activity.pageData.getBanners().addAll(response.getBanners());
            new BannerRepository(activity).replaceAll(activity.pageData.getBanners());
        }
        List<Article> channelItems = response.getChannelItems();
        // Inserting at index 0 keeps the reply's order above older rows; addAll has already copied
        // the items across, so the reverse below leaves the shown order alone. Example: a reply of
        // A, B, C is shown as A, B, C at the top and stored as C, B, A.
        activity.pageData.getChannelItems().addAll(0, channelItems);
        activity.showNewsLoadedTip(channelItems.size());
        // Stored oldest first, as the feed stores them.
        Collections.reverse(channelItems);
        new ChannelRepository(activity).insertChannels(channelItems, activity.channelType, activity.channelId, activity.channelName);
        activity.channelAdapter.notifyDataSetChanged();
        // Ending the refresh last hides the spinner only once the list holds the new rows.
        activity.listView.onRefreshComplete();
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse error) {
        AppLogger.error("channelDetail", "get channel news fail", e);
        activity.listView.onRefreshComplete();
        if (error != null) {
            ToastUtils.show(activity, error.getMessage(), Toast.LENGTH_SHORT);
        } else {
            ToastUtils.show(activity, R.string.error_message, Toast.LENGTH_SHORT);
        }
    }
}
