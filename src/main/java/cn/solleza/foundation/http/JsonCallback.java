/*
 * Callback base that routes a failure to onError, first trying to parse the exception message as a
 * JSON ErrorResponse.
 */
package cn.solleza.foundation.http;

import com.b.a.a.a.a;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import cn.solleza.foundation.http.model.ErrorResponse;

import org.apache.commons.lang3.StringUtils;

public abstract class JsonCallback<T> extends a<T> {

    @Override
    public void a(Request request, Exception e) {
        ErrorResponse response = null;
        // An empty message or one that fails to parse leaves errorResponse null, so onError
        // implementations must accept null.
        if (!StringUtils.isEmpty(e.getMessage())) {
            try {
                response = new Gson().fromJson(e.getMessage(), ErrorResponse.class);
            } catch (Exception e1) {
            }
        }

        onError(request, e, response);
    }

    public abstract void onError(Request request, Exception e, ErrorResponse errorResponse);
}
