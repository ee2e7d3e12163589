/*
 * On a successful add-favorite request, sets the loaded article's myArticle flag to 1, swaps the
 * favourite icon to the filled ic_xingxing2 drawable and shows a centered confirmation toast. An
 * error only toasts the server's message when one is present.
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

class AddFavoriteCallback extends JsonCallback<String> {

    final ArticleActivity activity;

    AddFavoriteCallback(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        // Keeps articleInfo in step with the icon: ArticleInfoCallback shows this same filled icon
        // only when the flag is 1, and CancelFavoriteCallback sets it back to 0.
        activity.articleInfo.setMyArticle(1L);
        activity.findViewById(IdResources.favourite_image).setBackgroundResource(DrawableResources.ic_xingxing2);
        ToastUtils.show(activity, StringIds.favorite_success, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse error) {
        if (error != null) {
            ToastUtils.show(activity, error.getMessage(), Toast.LENGTH_SHORT);
        }
    }
}
