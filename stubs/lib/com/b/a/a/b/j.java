// Stands in for the obfuscated HTTP library's handle of one call: runs it on the shared client, replies on the main thread.
package com.b.a.a.b;

import android.os.Handler;
import android.os.Looper;

import com.b.a.a.a.a;
import com.b.a.a.a_2;
import com.google.gson.Gson;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class j implements Callback, Runnable {

    private static final Gson GSON = new Gson();

    public final String tag;
    private final a callback;
    private Call call;
    private volatile boolean cancelled;
    private Request request;
    private Exception error;
    private Object result;

    j(String tag, a<?> callback) {
        this.tag = tag;
        this.callback = callback;
        a_2.a().calls.add(this);
    }

    void start(Request request) {
        call = a_2.a().client.newCall(request);
        call.enqueue(this);
    }

    /** Stops the call; no callback runs afterwards, even for a reply already waiting on the main thread. */
    public void cancel() {
        cancelled = true;
        a_2.a().calls.remove(this);
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onFailure(Request request, IOException e) {
        deliver(request, e, null);
    }

    /** A non-2xx reply fails with the body text as the exception message; an empty body gives null. */
    @Override
    public void onResponse(Response response) {
        try {
            String text = response.body().string();
            if (!response.isSuccessful()) {
                deliver(response.request(), new IOException(text), null);
                return;
            }
            Type type = resultType();
            deliver(response.request(), null, text.isEmpty() ? null : type == String.class ? text : GSON.fromJson(text, type));
        } catch (Exception e) {
            deliver(response.request(), e, null);
        }
    }

    void deliver(Request request, Exception error, Object result) {
        this.request = request;
        this.error = error;
        this.result = result;
        new Handler(Looper.getMainLooper()).post(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        if (cancelled) {
            return;
        }
        a_2.a().calls.remove(this);
        if (error != null) {
            callback.a(request, error);
        } else {
            callback.onSuccess(result);
        }
    }

    /** T as the callback's class binds it: the first generic superclass that is a callback base subclass. */
    private Type resultType() {
        for (Class<?> c = callback.getClass(); c != Object.class; c = c.getSuperclass()) {
            Type superclass = c.getGenericSuperclass();
            if (superclass instanceof ParameterizedType
                    && a.class.isAssignableFrom((Class<?>) ((ParameterizedType) superclass).getRawType())) {
                return ((ParameterizedType) superclass).getActualTypeArguments()[0];
            }
        }
        return String.class;
    }
}
