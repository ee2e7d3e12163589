/*
 * Applies a page of comments to the article screen. Page 1 replaces the hot and latest lists, and
 * an empty latest list shows the empty layout. Later pages append to the latest list only. After
 * each page, the pull-to-refresh view ends its refresh and either disables pulling (last page) or
 * allows a pull from the end, which OnPullUpLoadListener turns into a request for pageNo + 1. A
 * null page or an error shows the error state.
 */
package cn.solleza.dmarticle.ui;

import android.view.View;
import android.widget.Toast;

import cn.solleza.dmarticle.IdResources;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.model.CommentPage;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.squareup.okhttp.Request;

class CommentPageCallback extends JsonCallback<CommentPage> {

    final ArticleActivity activity;

    CommentPageCallback(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommentPage page) {
        activity.findViewById(IdResources.lastest_comment_linear).setVisibility(View.VISIBLE);
        // The page is stored before the null check; later pulls derive the next page number from
        // commentPage.
        activity.commentPage = page;
        if (activity.commentPage == null) {
            activity.showError();
        } else {
            // Only page 1 resets the lists, so loading page 1 again replaces its comments instead
            // of duplicating them.
            if (activity.commentPage.getPageNo() == 1) {
                if (activity.commentPage.getHotComments() == null || activity.commentPage.getHotComments().size() == 0) {
                    activity.hotestCommentLayout.setVisibility(View.GONE);
                } else {
                    activity.hotestCommentLayout.setVisibility(View.VISIBLE);
                    // Each list is refilled in place, then its adapter is notified.
                    activity.hotestComments.clear();
                    activity.hotestComments.addAll(activity.commentPage.getHotComments());
                    activity.hotestCommentAdapter.notifyDataSetChanged();
                }

                if (activity.commentPage.getComments() == null || activity.commentPage.getComments().size() == 0) {
                    activity.latestCommentList.setVisibility(View.GONE);
                    activity.emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.latestCommentList.setVisibility(View.VISIBLE);
                    activity.emptyLayout.setVisibility(View.GONE);
                    activity.latestComments.clear();
                    activity.latestComments.addAll(activity.commentPage.getComments());
                    activity.latestCommentAdapter.notifyDataSetChanged();
                }
            } else {
                // An empty later page adds nothing, but the refresh below is still completed.
                if (activity.commentPage.getComments() != null && activity.commentPage.getComments().size() != 0) {
                    activity.latestComments.addAll(activity.commentPage.getComments());
                    activity.latestCommentAdapter.notifyDataSetChanged();
                }
            }
            activity.refreshScrollView.onRefreshComplete();
            // lastPage 1 means there are no more pages, so pulling is disabled. Otherwise
            // PULL_FROM_END lets a pull at the bottom load the next page.
            if (activity.commentPage.getLastPage() == 1) {
                activity.refreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
            } else {
                activity.refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            }
        }
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse error) {
        // The comment section is shown on failure too, together with the error state.
        activity.findViewById(IdResources.lastest_comment_linear).setVisibility(View.VISIBLE);
        activity.showError();
        if (error != null) {
            ToastUtils.show(activity, error.getMessage(), Toast.LENGTH_SHORT);
        }
    }
}
