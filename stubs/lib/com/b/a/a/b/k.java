// Stands in for the obfuscated HTTP library's request builder: builds GET/POST/DELETE/PUT/upload requests for okhttp.
package com.b.a.a.b;

import android.util.Pair;

import com.b.a.a.a.a;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.net.URLEncoder;
import java.util.Map;

public class k {

    private String url;
    private Map<String, String> params;
    private Map<String, String> headers;
    private String body;
    private MediaType mediaType;
    private String tag;
    private Pair<String, File>[] files;

    public k a(String url) {
        this.url = url;
        return this;
    }

    public k a(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public k b(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public k c(String body) {
        this.body = body;
        return this;
    }

    public k a(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public k b(String tag) {
        this.tag = tag;
        return this;
    }

    public k a(Pair<String, File>[] files) {
        this.files = files;
        return this;
    }

    public <T> j a(a<T> callback) {
        return send("GET", callback);
    }

    public <T> j b(a<T> callback) {
        return send("DELETE", callback);
    }

    public <T> j c(a<T> callback) {
        return send("POST", callback);
    }

    public <T> j d(a<T> callback) {
        return send("PUT", callback);
    }

    /** Multipart upload: params become text parts, each pair a file part named pair.first. */
    public <T> j e(a<T> callback) {
        return send("POST", callback);
    }

    /** A request that cannot be built (e.g. a bad URL) goes to the callback's failure hook, not to the caller. */
    private j send(String method, a<?> callback) {
        j call = new j(tag, callback);
        try {
            RequestBody requestBody = null;
            if (files != null) {
                MultipartBuilder multipart = new MultipartBuilder().type(mediaType != null ? mediaType : MultipartBuilder.FORM);
                if (params != null) {
                    for (Map.Entry<String, String> param : params.entrySet()) {
                        if (param.getValue() != null) {
                            multipart.addFormDataPart(param.getKey(), param.getValue());
                        }
                    }
                }
                for (Pair<String, File> file : files) {
                    multipart.addFormDataPart(file.first, file.second.getName(), RequestBody.create(null, file.second));
                }
                requestBody = multipart.build();
            } else if (method.equals("POST") || method.equals("PUT")) {
                requestBody = RequestBody.create(mediaType, body);
            }
            Request.Builder request = new Request.Builder().url(files != null ? url : withQuery()).method(method, requestBody).tag(tag);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    request.header(header.getKey(), header.getValue());
                }
            }
            call.start(request.build());
        } catch (Exception e) {
            call.deliver(null, e, null);
        }
        return call;
    }

    /** Appends the params URL-encoded, after & when the URL already has a query, else after ?; null values are skipped. */
    private String withQuery() throws Exception {
        if (params == null) {
            return url;
        }
        StringBuilder query = new StringBuilder(url);
        char separator = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) {
                query.append(separator).append(URLEncoder.encode(param.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
                separator = '&';
            }
        }
        return query.toString();
    }
}
