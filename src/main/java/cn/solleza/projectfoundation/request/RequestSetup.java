package cn.solleza.projectfoundation.request;

import android.content.Context;

import com.b.a.a.a_2;

import java.util.concurrent.TimeUnit;

/**
 * Sets up the shared HTTP client behind HttpHelper. First step of app start; it must not throw.
 */
public class RequestSetup {

    public static void init(Context context) {
        a_2.a().client.setConnectTimeout(15, TimeUnit.SECONDS);
        a_2.a().client.setReadTimeout(30, TimeUnit.SECONDS);
        a_2.a().client.setWriteTimeout(30, TimeUnit.SECONDS);
    }
}
