// Stands in for the obfuscated HTTP library's callback base: onSuccess gets the parsed reply, a(...) the failure.
package com.b.a.a.a;

import com.squareup.okhttp.Request;

public abstract class a<T> {

    public void a(Request request, Exception e) {
    }

    public abstract void onSuccess(T response);
}
