package cn.solleza.dmarticle.ui;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class OnPullUpLoadListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {

    final ArticleActivity activity;

    OnPullUpLoadListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> pullToRefreshScrollViewPullToRefreshBase) {
        // commentPage holds the last CommentPage received, so this asks for the page after it.
        activity.loadComments(activity.commentPage.getPageNo() + 1);
    }
}
