// Stands in for the obfuscated HTTP library's request manager: the one shared OkHttpClient and the calls in flight.
package com.b.a.a;

import com.b.a.a.b.j;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    public final OkHttpClient client = new OkHttpClient();

    public final List<j> calls = new CopyOnWriteArrayList<>();

    public static a_2 a() {
        return INSTANCE;
    }

    /** Cancels every call sent with this tag; none of them calls back. */
    public void a(String tag) {
        for (j call : calls) {
            if (tag != null && tag.equals(call.tag)) {
                call.cancel();
            }
        }
    }
}
