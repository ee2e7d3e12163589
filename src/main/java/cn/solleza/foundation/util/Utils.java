/*
 * Static helpers over a Context: asset properties, memory class, the cache folder, resource sizes,
 * package info, dp conversion, and a mapping of the active connection to a NetworkType.
 * NetworkUtil turns that NetworkType into its name.
 */
package cn.solleza.foundation.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import cn.solleza.foundation.image.loader.NetworkType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Utils {

    /**
     * Reads key from the properties file of that name in the assets.
     */
    public static String readProperty(Context context, String file, String key) throws IOException {
        Properties properties = new Properties();
        // Throws IOException when the asset is missing. The stream is closed in finally even if
        // load fails, and a missing key returns null.
        InputStream in = context.getAssets().open(file);
        try {
            properties.load(in);
        } finally {
            in.close();
        }
        return properties.getProperty(key);
    }

    /** In megabytes. */
    public static int getMemoryClass(Context context) {
        // The per-app heap limit that ActivityManager reports.
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
    }

    /**
     * The image disk cache. Settings measures and clears this same folder.
     */
    public static File getDiskCacheDir(Context context) {
        // Only builds the path; the folder is not created here.
        return new File(context.getCacheDir(), "cjj-cache");
    }

    public static int resolveDimension(Context context, int dimenResId) {
        return context.getResources().getDimensionPixelSize(dimenResId);
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Null when there is no active network or it is neither Wi-Fi nor mobile.
     */
    public static NetworkType getNetworkType(Context context) {
        // A network that is still connecting, and not yet connected, also gives null.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return null;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.WIFI;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return null;
        }
        // Any subtype not listed, unknown ones included, counts as 3G, and NR is grouped with LTE
        // as 4G.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkType.MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkType.MOBILE_4G;
            default:
                return NetworkType.MOBILE_3G;
        }
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is rethrown as an unchecked exception, so callers need no try
            // block.
            throw new IllegalStateException(e);
        }
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dpToPx(Context context, int dp) {
        // Adds 0.5 before the cast so the result rounds: 3dp at density 1.5 is 4.5, plus 0.5 gives
        // 5. For a negative dp the cast truncates toward zero, so -3dp gives -4.
        return (int) (dp * getDisplayMetrics(context).density + 0.5f);
    }
}
