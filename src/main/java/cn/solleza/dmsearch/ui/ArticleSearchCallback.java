/*
 * Handles replies to the article search for ArticleSearchActivity by reading and writing the
 * activity's fields directly: the page number, the accumulated resultData, the adapter, the
 * pull-to-refresh list and the loading and no-content frames. A reply for page 0 replaces the
 * earlier results, and later pages are added after them. lastPage decides whether the list may
 * still pull for more. A failure shows an error only while the loading frame is up, and it steps
 * the page number back.
 */
package cn.solleza.dmsearch.ui;

import android.view.View;

import cn.solleza.dmsearch.StringResources;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.projectfoundation.model.HomeFeedResponse;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.squareup.okhttp.Request;

class ArticleSearchCallback extends JsonCallback<HomeFeedResponse> {
    final ArticleSearchActivity activity;

    ArticleSearchCallback(ArticleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HomeFeedResponse homeFeedResponse) {
        if (homeFeedResponse == null) {
            activity.searchResultList.setVisibility(View.INVISIBLE);
            // An empty reply counts as a page without results.
            homeFeedResponse = new HomeFeedResponse();
        } else {
            activity.searchResultList.setVisibility(View.VISIBLE);
        }

        // The no-result message replaces the loading frame only while that frame is still visible
        // and the reply has neither channels nor items. An empty later page leaves the rows
        // already shown in place.
        if (activity.loadingFrame.getVisibility() == View.VISIBLE && (homeFeedResponse.getChannels() == null || homeFeedResponse.getChannels().isEmpty()) && (homeFeedResponse.getItems() == null || homeFeedResponse.getItems().isEmpty())) {
            activity.loadingFrame.setVisibility(View.GONE);
            activity.noContentFrame.setVisibility(View.VISIBLE);
            activity.noContentText.setText(StringResources.no_search_result);
        }
        activity.loadingFrame.setVisibility(View.GONE);
        // Page 0 starts a new result set, so both lists are emptied before adding. For page 2, the
        // new channels and items are added after those of page 1.
        if (activity.page == 0) {
            activity.resultData.getChannels().clear();
            activity.resultData.getItems().clear();
        }
        if (homeFeedResponse.getChannels() != null)
            activity.resultData.getChannels().addAll(homeFeedResponse.getChannels());
        if (homeFeedResponse.getItems() != null)
            activity.resultData.getItems().addAll(homeFeedResponse.getItems());
        activity.resultAdapter.notifyDataSetChanged();
        // Stops the pull-to-refresh indicator once the adapter has been told about the new rows.
        activity.searchResultList.onRefreshComplete();
        // A lastPage of 1 marks the final page and turns pulling off. Any other value, including
        // 0, lets the user pull from the end for the next page.
        if (homeFeedResponse.getLastPage() == 1) {
            activity.searchResultList.setMode(PullToRefreshBase.Mode.DISABLED);
        } else {
            activity.searchResultList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        }
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {
        // The error text appears only while the loading frame is up. A failed later page keeps the
        // rows already shown.
        if (activity.loadingFrame.getVisibility() == View.VISIBLE) {
            activity.loadingFrame.setVisibility(View.GONE);
            activity.noContentFrame.setVisibility(View.VISIBLE);
            activity.noContentText.setText(StringResources.search_error);
        }
        // The failed page is asked for again on the next pull, which the list allows once it stops refreshing.
        activity.page--;
        activity.searchResultList.onRefreshComplete();
    }
}
