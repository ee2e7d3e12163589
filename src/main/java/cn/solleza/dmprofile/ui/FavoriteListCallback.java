/*
 * Applies a fetched page of favorites to the activity's shared state. It stores the page as
 * pageResult, fills the favorites list the adapter shows, and picks which of the list, empty and
 * loading layouts is visible. Pulling is turned off once the server sets the page's lastPage flag
 * to 1. Errors show the server's message when present and fall back to the empty layout.
 */
package cn.solleza.dmprofile.ui;

import android.view.View;
import android.widget.Toast;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.model.FavoritePage;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.squareup.okhttp.Request;

/**
 * Applies one page of favorites; a pageNumber of 1 replaces the list and
 * larger values append.
 */
class FavoriteListCallback extends JsonCallback<FavoritePage> {

    final FavoriteActivity activity;
    final int pageNumber;

    FavoriteListCallback(FavoriteActivity activity, int pageNumber) {
        this.activity = activity;
        this.pageNumber = pageNumber;
    }

    @Override
    public void onSuccess(FavoritePage result) {

        // Only later pages end the pull before the result is applied.
        if (pageNumber > 1) {
            activity.listView.onRefreshComplete();
        }

        // Clearing only on page 1 keeps earlier rows for later pages: pageNumber 3 keeps whatever
        // is already listed and appends its items.
        if (pageNumber == 1) {
            activity.favorites.clear();
        }

        activity.pageResult = result;

        // A null item list, on any page, adds nothing and hides the list behind the empty layout.
        if (activity.pageResult.getFavoriteItems() != null) {
            activity.listView.setVisibility(View.VISIBLE);
            activity.contentEmptyLayout.setVisibility(View.GONE);
            activity.loadingLayout.setVisibility(View.GONE);
            activity.favorites.addAll(activity.pageResult.getFavoriteItems());
        } else {
            activity.listView.setVisibility(View.GONE);
            activity.contentEmptyLayout.setVisibility(View.VISIBLE);
            activity.loadingLayout.setVisibility(View.GONE);
        }

        activity.adapter.notifyDataSetChanged();

        //最后一页的时候，设定不能再拉到底了
        if (activity.pageResult.getLastPage() == 1) {
            activity.listView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {

        if (errorResponse != null) {
            ToastUtils.show(activity, errorResponse.getMessage(), Toast.LENGTH_SHORT);
        }

        // Unlike onSuccess, every page ends the pull here, and the list is hidden whatever was
        // already loaded.
        activity.listView.onRefreshComplete();
        activity.listView.setVisibility(View.GONE);
        activity.contentEmptyLayout.setVisibility(View.VISIBLE);
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
