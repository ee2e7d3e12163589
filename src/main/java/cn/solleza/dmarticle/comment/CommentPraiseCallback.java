/*
 * Receives the praise request result for one row. On success it casts the adapter's context to
 * ArticleActivity and asks it to mark the stored position in the adapter's listType as praised.
 */
package cn.solleza.dmarticle.comment;

import android.widget.Toast;

import cn.solleza.dmarticle.ui.ArticleActivity;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;

import com.squareup.okhttp.Request;

/**
 * 点赞回调
 */
class CommentPraiseCallback extends JsonCallback<String> {

    final CommentAdapter adapter;
    final int position;

    CommentPraiseCallback(CommentAdapter commentAdapter, int position) {
        adapter = commentAdapter;
        this.position = position;
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorInfo) {
        // A failure without an ErrorResponse shows nothing; otherwise its message is toasted.
        if (errorInfo != null) {
            Toast.makeText(adapter.context, errorInfo.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(String response) {
        ((ArticleActivity) adapter.context).markPraised(position,adapter.listType);
    }
}
