package cn.solleza.projectfoundation.request;

import android.content.Context;
import android.net.Uri;

import cn.solleza.projectfoundation.device.DeviceIdentity;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds the parameters every request carries, into a params map or onto a URL as its query.
 */
public class UrlBuilder {

    public static void putCommonParams(Context context, Map<String, String> params) {
        params.put("cjjId", DeviceIdentity.getUniqueDeviceId(context));
        params.put("osName", "a");
    }

    public static String buildUrl(Context context, String url) {
        return buildUrl(context, new HashMap<String, String>(), url);
    }

    /** Returns url with params and the common parameters appended as an encoded query. */
    public static String buildUrl(Context context, Map<String, String> params, String url) {
        Map<String, String> all = new HashMap<>(params);
        putCommonParams(context, all);
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : all.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }
}
