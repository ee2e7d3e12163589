package cn.solleza.dminfo.ui;

import cn.solleza.projectfoundation.model.Article;
import cn.solleza.projectfoundation.repository.ChannelRepository;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * At the last row, pages on through the stored items (10 at a time, below the oldest stored row
 * shown). When none are left the "no more" footer is added. Type "2" pages from the server by
 * pulling up instead.
 */
class FeedLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final ChannelListFragment fragment;

    FeedLoadMoreListener(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        String type = String.valueOf(fragment.channel.getChannelType());
        if ("2".equals(type)) {
            return;
        }
        // Stored rows come newest first, so the last one with a row id is the oldest shown.
        Long lastId = null;
        for (Article article : fragment.feed.getChannelItems()) {
            if (article.getId() != null) {
                lastId = article.getId();
            }
        }
        List<Article> more = new ArrayList<>();
        if (fragment.hasMore && lastId != null) {
            more = new ChannelRepository(fragment.getContext()).queryChannels(type, fragment.channel.getChannelId(), fragment.channel.getChannelName(), 10, lastId);
        }
        if (more.isEmpty()) {
            fragment.hasMore = false;
            fragment.addNoMoreFooter();
            return;
        }
        fragment.hasMore = more.size() >= 10;
        fragment.feed.getChannelItems().addAll(more);
        fragment.adapter.notifyDataSetChanged();
    }
}
