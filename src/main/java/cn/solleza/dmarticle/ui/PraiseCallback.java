package cn.solleza.dmarticle.ui;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;

import com.squareup.okhttp.Request;

/**
 * Ignores both outcomes because PraiseClickListener has already updated the view.
 */
class PraiseCallback extends JsonCallback<String> {

    final PraiseClickListener parent;

    PraiseCallback(PraiseClickListener parent) {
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
