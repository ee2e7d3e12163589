/*
 * On a successful cancel-favorite request, sets the article's myArticle flag to 0, restores the
 * empty ic_xingxing icon and shows a centered toast. An error only toasts the server's message
 * when one is present.
 */
package cn.solleza.dmarticle.ui;

import android.view.Gravity;
import android.widget.Toast;

import cn.solleza.dmarticle.DrawableResources;
import cn.solleza.dmarticle.IdResources;
import cn.solleza.dmarticle.StringIds;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;

import com.squareup.okhttp.Request;

class CancelFavoriteCallback extends JsonCallback<String> {

    final ArticleActivity activity;

    CancelFavoriteCallback(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        // 0 is the not-favorited value. ArticleInfoCallback leaves the empty icon in place for any
        // flag other than 1, and AddFavoriteCallback sets it back to 1.
        activity.articleInfo.setMyArticle(0L);
        activity.findViewById(IdResources.favourite_image).setBackgroundResource(DrawableResources.ic_xingxing);
        ToastUtils.show(activity, StringIds.cancel_favorite, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse error) {
        if (error != null) {
            ToastUtils.show(activity, error.getMessage(), Toast.LENGTH_SHORT);
        }
    }
}
