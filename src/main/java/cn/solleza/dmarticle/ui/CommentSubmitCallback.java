/*
 * Handles the reply to submitComment. On failure it shows a toast only when a parsed error
 * response is present. On success it reloads the first comment page and the count, clears the
 * comment box, and posts CommentScrollRunnable to run 500 ms later.
 */
package cn.solleza.dmarticle.ui;

import android.widget.Toast;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;

import com.squareup.okhttp.Request;

class CommentSubmitCallback extends JsonCallback<String> {
    final ArticleActivity activity;
    CommentSubmitCallback(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
        public void onError(Request request, Exception e, ErrorResponse error) {
        if (error != null) ToastUtils.show(activity, error.getMessage(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(String data) {
        // Page 0 is requested, so the newly posted comment arrives in the first page of results.
        activity.loadComments(0);
        activity.loadCommentCount();
        activity.commentEdit.setText(null);
        int[] location = new int[2];
        activity.latestCommentTitle.getLocationOnScreen(location);
        //延迟500毫秒执行滚动，为了能让页面滚动到评论。
        activity.refreshScrollView.postDelayed(new CommentScrollRunnable(CommentSubmitCallback.this), 500);
    }
}
