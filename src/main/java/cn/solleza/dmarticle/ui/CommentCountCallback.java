/*
 * Updates the comment count badge from the server's "num" string. A null response leaves the badge
 * as it was, and an error toasts the server's message when one is present.
 */
package cn.solleza.dmarticle.ui;

import android.view.View;
import android.widget.Toast;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;

import com.squareup.okhttp.Request;

import java.util.Map;

class CommentCountCallback extends JsonCallback<Map<String, String>> {

    final ArticleActivity activity;

    CommentCountCallback(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, String> stringStringMap) {
        if (stringStringMap != null) {
            String num = stringStringMap.get("num");
            // The comparison is textual: "12" is shown verbatim, and only the exact string "0"
            // hides the badge.
            if (!num.equals("0")) {
                activity.commentNumberView.setText(num);
                activity.commentNumberView.setVisibility(View.VISIBLE);
            } else {
                activity.commentNumberView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse error) {
        if (error != null) {
            ToastUtils.show(activity, error.getMessage(), Toast.LENGTH_SHORT);
        }
    }
}
