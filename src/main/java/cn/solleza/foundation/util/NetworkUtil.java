package cn.solleza.foundation.util;

import android.content.Context;

import cn.solleza.foundation.image.loader.NetworkType;

public class NetworkUtil {

    /**
     * "WIFI", "MOBILE_2G", "MOBILE_3G" or "MOBILE_4G"; "" when unknown, never null.
     */
    public static String getNetworkType(Context context) {
        NetworkType type = Utils.getNetworkType(context);
        return type == null ? "" : type.name();
    }
}
