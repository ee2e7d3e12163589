/*
 * Applies one page of pushed messages. Raw items are appended to newsList and their converted form
 * to newsItems, at matching indexes, and then the adapter refreshes and the pull ends. Only page 1
 * changes which layout is visible, and a lastPage flag of 1 from the server turns further pulling
 * off.
 */
package cn.solleza.dmprofile.ui;

import android.view.View;
import android.widget.Toast;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.model.MessagePage;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.squareup.okhttp.Request;

class NewsPushListCallback extends JsonCallback<MessagePage> {

    final NewsPushActivity activity;
    final int pageNumber;

    NewsPushListCallback(NewsPushActivity activity, int pageNumber) {
        this.activity = activity;
        this.pageNumber = pageNumber;
    }

    @Override
    public void onSuccess(MessagePage result) {
        if (result != null && result.getMsgItems() != null) {
            activity.newsList.addAll(result.getMsgItems());
            activity.newsItems.addAll(activity.convertNews(result.getMsgItems()));
            activity.adapter.notifyDataSetChanged();
            activity.listView.onRefreshComplete();

            if (pageNumber == 1) {
                activity.contentEmptyLayout.setVisibility(View.GONE);
                activity.loadingLayout.setVisibility(View.GONE);
                activity.listView.setVisibility(View.VISIBLE);
            }

            // This runs after the block above, so an empty first page overrides it: page 1 with
            // zero items ends with the empty layout shown and the list invisible, while an empty
            // page 2 changes nothing on screen.
            if (pageNumber == 1 && result.getMsgItems().size() == 0) {
                activity.contentEmptyLayout.setVisibility(View.VISIBLE);
                activity.loadingLayout.setVisibility(View.GONE);
                activity.listView.setVisibility(View.INVISIBLE);
            }

            //最后一页的时候，设定不能再拉到底了
            if (result.getLastPage() == 1) {
                activity.listView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
        } else {
            // A null result or item list shows the empty layout on any page and, unlike the branch
            // above, does not end the pull.
            activity.contentEmptyLayout.setVisibility(View.VISIBLE);
            activity.loadingLayout.setVisibility(View.GONE);
            activity.listView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {

        if (errorResponse != null) {
            ToastUtils.show(activity, errorResponse.getMessage(), Toast.LENGTH_SHORT);
        }

        activity.listView.onRefreshComplete();
        activity.contentEmptyLayout.setVisibility(View.VISIBLE);
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
