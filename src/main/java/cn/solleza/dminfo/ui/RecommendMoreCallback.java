/*
 * Handles the answer to loadMore: banners are replaced as in the latest load, the new items go on
 * the end of the feed, and the list leaves its refreshing state. Type 2 takes the page's paging
 * fields and updates the pull-up labels without saving rows; other types save the page on the
 * device. It does not set loaded and does not delete stored rows.
 */
package cn.solleza.dminfo.ui;

import android.widget.Toast;

import cn.solleza.dminfo.R;
import cn.solleza.foundation.log.AppLogger;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.projectfoundation.model.Article;
import cn.solleza.projectfoundation.model.ChannelPage;
import cn.solleza.projectfoundation.repository.BannerRepository;
import cn.solleza.projectfoundation.repository.ChannelRepository;

import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class RecommendMoreCallback extends JsonCallback<ChannelPage> {
    final ChannelListFragment fragment;

    RecommendMoreCallback(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ChannelPage response) {
        // A page whose list is JSON null is a page with no items.
        if (response.getChannelItems() == null) {
            response.setChannelItems(new ArrayList<Article>());
        }
        // As for the latest load, views and storage are touched only while the fragment is
        // attached.
        boolean attached = !fragment.isDetached() && fragment.isAdded() && !fragment.isRemoving();
        if ("1".equalsIgnoreCase(String.valueOf(fragment.channel.getChannelType()))) {
            if (fragment.feed.getBanners() == null) {
                // Same banner handling as the latest load: the feed keeps its own list object when
                // it has one.
                fragment.feed.setBanners(response.getBanners());
            } else {
                fragment.feed.getBanners().clear();
                if (response.getBanners() != null) {
                    fragment.feed.getBanners().addAll(response.getBanners());
                }
            }
            if (attached) {
                new BannerRepository(fragment.getContext()).replaceAll(fragment.feed.getBanners());
            }
        }
        // With no list yet, a copy of the response list becomes the feed list, so that the reverse
        // below leaves the shown order alone.
        if (fragment.feed.getChannelItems() == null) {
            fragment.feed.setChannelItems(new ArrayList<Article>(response.getChannelItems()));
        } else {
            // Appended at the end, after the items already shown.
            fragment.feed.getChannelItems().addAll(response.getChannelItems());
        }
        if ("2".equalsIgnoreCase(String.valueOf(fragment.channel.getChannelType()))) {
            // The issuedAt taken here is the cursor the next loadMore sends; isLastPage feeds
            // updatePullLabels.
            fragment.feed.setIsLastPage(response.getIsLastPage());
            fragment.feed.setIssuedAt(response.getIssuedAt());
            fragment.feed.setTitle(response.getTitle());
            if (attached) {
                fragment.updatePullLabels();
            }
        } else if (attached) {
            final List<Article> channelItems = response.getChannelItems();
            // The reverse changes only the response list, so the store gets the page backwards,
            // e.g. [A, B, C] as C, B, A.
            Collections.reverse(channelItems);
            new ChannelRepository(fragment.getContext())
                    .insertChannels(channelItems, String.valueOf(fragment.channel.getChannelType()), fragment.channel.getChannelId(), fragment.channel.getChannelName());//保存到数据库
        }
        // Runs whether or not the fragment is attached.
        fragment.adapter.notifyDataSetChanged();
        fragment.listView.onRefreshComplete();
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse error) {
        AppLogger.error("Recommendations", "get recommendation fail", e);
        // Shows only the generic error text, even when the server sent a message.
        fragment.listView.onRefreshComplete();
        if (fragment.isAdded()) {
            ToastUtils.show(fragment.getContext(), R.string.error_message, Toast.LENGTH_SHORT);
        }
    }
}
