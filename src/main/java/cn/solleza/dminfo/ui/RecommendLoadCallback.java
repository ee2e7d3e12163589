/*
 * Handles the answer to loadLatest by merging the returned page into the fragment's shared feed,
 * saving it on the device and ending the list's refresh. Type 1 replaces the banners; type 2
 * replaces all items, takes the page's paging fields and deletes stored rows before inserting the
 * new ones; other types put the new items on top and show a count tip. On error it logs, removes
 * the search header, ends the refresh and shows a toast.
 */
package cn.solleza.dminfo.ui;

import android.view.View;
import android.widget.Toast;

import cn.solleza.dminfo.R;
import cn.solleza.foundation.log.AppLogger;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.projectfoundation.model.ChannelPage;
import cn.solleza.projectfoundation.model.Article;
import cn.solleza.projectfoundation.repository.BannerRepository;
import cn.solleza.projectfoundation.repository.ChannelRepository;

import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 加载最新消息
 */
class RecommendLoadCallback extends JsonCallback<ChannelPage> {
    final ChannelListFragment fragment;

    RecommendLoadCallback(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ChannelPage response) {
        // Set first, even when the fragment is detached, so onShow stops its timed reload after
        // any success.
        fragment.loaded = true;
        // A page whose list is JSON null is a page with no items.
        if (response.getChannelItems() == null) {
            response.setChannelItems(new ArrayList<Article>());
        }
        // Views and storage are touched only while the fragment is attached. A late response still
        // changes feed but nothing else, so the stored rows stay as they are.
        boolean attached = !fragment.isDetached() && fragment.isAdded() && !fragment.isRemoving();
        if ("1".equalsIgnoreCase(String.valueOf(fragment.channel.getChannelType()))) {
            // With no banner list the response list, possibly null, is taken as is; otherwise the
            // feed's own list is cleared and refilled so the object stays the same.
            if (fragment.feed.getBanners() == null) {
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

        if ("2".equalsIgnoreCase(String.valueOf(fragment.channel.getChannelType()))) {
            // Type 2 treats the answer as the whole list.
            fragment.feed.getChannelItems().clear();
        } else if (response.getChannelItems() != null && !response.getChannelItems().isEmpty() && fragment.feed.getChannelItems() != null && !fragment.feed.getChannelItems().isEmpty()) {
            fragment.adapter.setLastReadMarker(response.getChannelItems().size(), fragment.footerClickListener);
        }
        fragment.feed.getChannelItems().addAll(0, response.getChannelItems());
        if ("2".equalsIgnoreCase(String.valueOf(fragment.channel.getChannelType()))) {
            fragment.feed.setIsLastPage(response.getIsLastPage());
            fragment.feed.setIssuedAt(response.getIssuedAt());
            fragment.feed.setTitle(response.getTitle());

            if (attached) {
                fragment.addSubscribeHeader();
                fragment.updatePullLabels();

                new ChannelRepository(fragment.getActivity())
                        .deleteChannels(String.valueOf(fragment.channel.getChannelType()), fragment.channel.getChannelId(), fragment.channel.getChannelName());//全量更新后删除数据库
            }
        } else if (attached) {
            fragment.showNewsLoadedTip(response.getChannelItems().size());
        }
        final List<Article> channelItems = response.getChannelItems();
        // Reversing happens after addAll copied the items into feed, so the shown order stays; the
        // store gets them backwards, [A, B, C] as C, B, A.
        Collections.reverse(channelItems);
        if (attached) {
            new ChannelRepository(fragment.getContext())
                    .insertChannels(channelItems, String.valueOf(fragment.channel.getChannelType()), fragment.channel.getChannelId(), fragment.channel.getChannelName());//保存到数据库
            fragment.adapter.notifyDataSetChanged();
            View header = fragment.listView.getRefreshableView().findViewById(R.id.searchHeader);
            if (header != null) {
                fragment.listView.getRefreshableView().removeHeaderView(header);
            }
            fragment.listView.onRefreshComplete();
        }
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse error) {
        AppLogger.error("Recommendations", "get recommendation fail", e);
        // Unlike the success path, the list is touched here before checking isAdded.
        View header = fragment.listView.getRefreshableView().findViewById(R.id.searchHeader);
        if (header != null) {
            fragment.listView.getRefreshableView().removeHeaderView(header);
        }
        fragment.listView.onRefreshComplete();
        // Shows the server message when there is one, otherwise the generic error text, while the
        // fragment still has its activity.
        if (!fragment.isAdded()) {
            return;
        }
        if (error != null) {
            ToastUtils.show(fragment.getActivity(), error.getMessage(), Toast.LENGTH_SHORT);
        } else {
            ToastUtils.show(fragment.getContext(), R.string.error_message, Toast.LENGTH_SHORT);
        }
    }
}
