/*
 * Receives the reply to the praise request that ArticlePraiseClickListener sends; both handlers
 * are empty, so a failed request leaves the praised icon and count on screen.
 */
package cn.solleza.dmarticle.ui;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;

import com.squareup.okhttp.Request;

/**
 * Ignores both outcomes because ArticlePraiseClickListener has already updated the view.
 */
class ArticlePraiseCallback extends JsonCallback<String> {

    /**
     * The listener that sent the request.
     */
    final ArticlePraiseClickListener parent;

    ArticlePraiseCallback(ArticlePraiseClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String s) {
        //nothing
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse error) {
        //nothing
    }
}
