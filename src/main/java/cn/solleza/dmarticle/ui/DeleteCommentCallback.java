package cn.solleza.dmarticle.ui;

import android.widget.Toast;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;

import com.squareup.okhttp.Request;

/**
 * After the server confirms the delete, reloads the first comment page (the comment may show in
 * both lists) and the comment count badge.
 */
class DeleteCommentCallback extends JsonCallback<String> {

    final ArticleActivity activity;

    DeleteCommentCallback(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        activity.loadComments(0);
        activity.loadCommentCount();
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse error) {
        if (error != null) {
            ToastUtils.show(activity, error.getMessage(), Toast.LENGTH_SHORT);
        }
    }
}
