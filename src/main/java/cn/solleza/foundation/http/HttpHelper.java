/*
 * Static helpers that feed a URL, optional parameters, headers, body and tag into one chained k
 * configuration, then make the call that matches the HTTP method and return the resulting j. POST
 * and PUT send their body with the JSON media type; GET and DELETE send none. upload also adds
 * file pairs and returns nothing.
 */
package cn.solleza.foundation.http;

import android.util.Pair;

import com.b.a.a.b.j;
import com.b.a.a.b.k;
import com.squareup.okhttp.MediaType;

import java.io.File;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class HttpHelper {

    /**
     * Every setter is called even with null values; a null or empty postMediaType leaves mediaType
     * null. The result is null only when method is null, since all four HttpMethod values are
     * covered.
     */
    private static <T> j executeRequest(HttpMethod method, String url, Map<String, String> params, Map<String, String> headers, String postBody, String postMediaType, JsonCallback<T> callback, String tag) {
        j request;

        MediaType mediaType = null;
        if (!StringUtils.isEmpty(postMediaType)) {
            mediaType = MediaType.parse(postMediaType);
        }
        k builder = new k().a(url).a(params).b(headers).c(postBody).a(mediaType).b(tag);

        if (method == HttpMethod.GET) {
            request = builder.a(callback);
        } else if (method == HttpMethod.POST) {
            request = builder.c(callback);
        } else if (method == HttpMethod.DELETE) {
            request = builder.b(callback);
        } else if (method == HttpMethod.PUT) {
            request = builder.d(callback);
        } else {
            request = null;
        }

        return request;
    }

    public static <T> j delete(String url, JsonCallback<T> callback) {
        return executeRequest(HttpMethod.DELETE, url, null, null, null, null, callback, null);
    }

    public static <T> j post(String url, String body, JsonCallback<T> callback) {
        return executeRequest(HttpMethod.POST, url, null, null, body, "application/json", callback, null);
    }

    public static <T> j get(String url, Map<String, String> params, JsonCallback<T> callback) {
        return executeRequest(HttpMethod.GET, url, params, null, null, null, callback, null);
    }

    /**
     * Same as get, but the tag is passed through to the configuration.
     */
    public static <T> j getWithTag(String url, Map<String, String> params, JsonCallback<T> callback, String tag) {
        return executeRequest(HttpMethod.GET, url, params, null, null, null, callback, tag);
    }

    /**
     * Files come as String-and-File pairs; the media type is applied only when non-empty, and the
     * result of the final e(callback) call is discarded.
     */
    public static <T> void upload(String url, Map<String, String> params, String postMediaType, JsonCallback<T> callback, String tag, Pair<String, File>... files) {
        k builder = new k().a(url).a(params).a(files).b(tag);
        if (!StringUtils.isEmpty(postMediaType)) {
            MediaType mediaType = MediaType.parse(postMediaType);
            builder.a(mediaType);
        }
        builder.e(callback);
    }

    public static <T> j put(String url, String body, JsonCallback<T> callback) {
        return executeRequest(HttpMethod.PUT, url, null, null, body, "application/json", callback, null);
    }
}
