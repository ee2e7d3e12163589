package cn.solleza.dmarticle.ui;

import android.widget.Toast;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;

import com.squareup.okhttp.Request;

/**
 * Removes the deleted comment from the latest list after the server confirms it, then redraws the
 * list and reloads the comment count badge.
 */
class DeleteCommentCallback extends JsonCallback<String> {

    final ArticleActivity activity;
    final int mPosition;

    DeleteCommentCallback(ArticleActivity activity, int mPosition) {
        this.activity = activity;
        this.mPosition = mPosition;
    }

    @Override
    public void onSuccess(String s) {
        // mPosition is the index captured when the delete was requested, so the list must not have
        // been reordered or reloaded in between.
        activity.latestComments.remove(mPosition);
        activity.latestCommentAdapter.notifyDataSetChanged();
        activity.loadCommentCount();
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse error) {
        if (error != null) {
            ToastUtils.show(activity, error.getMessage(), Toast.LENGTH_SHORT);
        }
    }
}
