// Stands in for the HTTP library's request manager under its other name; it cancels through com.b.a.a.a_2.
package com.network.http.request;

import com.b.a.a.a_2;

public class RequestManager {

    private static final RequestManager INSTANCE = new RequestManager();

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void cancel(String tag) {
        a_2.a().a(tag);
    }
}
