package cn.solleza.projectfoundation.net;

import android.content.Context;

import java.util.Map;

/**
 * The request UrlBuilder under this package's name; buildUrlWithParams is its buildUrl with params.
 */
public class UrlBuilder extends cn.solleza.projectfoundation.request.UrlBuilder {

    public static String buildUrlWithParams(Context context, Map<String, String> params, String url) {
        return buildUrl(context, params, url);
    }
}
