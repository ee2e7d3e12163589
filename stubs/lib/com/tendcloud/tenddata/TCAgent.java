// Stands in for the TalkingData analytics agent: analytics are not rebuilt, so it only hands out a device id.
package com.tendcloud.tenddata;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

public class TCAgent {

    public static void init(Context context, String appId, String channel) {
    }

    public static void setReportUncaughtExceptions(boolean report) {
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : UUID.nameUUIDFromBytes(context.getPackageName().getBytes()).toString();
    }
}
