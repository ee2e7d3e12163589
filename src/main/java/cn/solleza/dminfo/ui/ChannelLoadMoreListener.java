package cn.solleza.dminfo.ui;

import cn.solleza.projectfoundation.model.Article;
import cn.solleza.projectfoundation.repository.ChannelRepository;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * At the last row, pages on through the stored items (10 at a time, below the oldest stored row
 * shown); when none are left the "no more" footer is added.
 */
class ChannelLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final ChannelDetailActivity activity;

    ChannelLoadMoreListener(ChannelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLastItemVisible() {
        Long lastId = null;
        for (Article article : activity.pageData.getChannelItems()) {
            if (article.getId() != null) {
                lastId = article.getId();
            }
        }
        List<Article> more = new ArrayList<>();
        if (activity.hasMore && lastId != null) {
            more = new ChannelRepository(activity).queryChannels(activity.channelType, activity.channelId, activity.channelName, 10, lastId);
        }
        if (more.isEmpty()) {
            activity.hasMore = false;
            activity.showNoMoreFooter();
            return;
        }
        activity.hasMore = more.size() >= 10;
        activity.pageData.getChannelItems().addAll(more);
        activity.channelAdapter.notifyDataSetChanged();
    }
}
