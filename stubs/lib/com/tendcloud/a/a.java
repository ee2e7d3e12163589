// Stands in for the TalkingData ad-tracking agent: ad tracking is not rebuilt, so these calls do nothing.
package com.tendcloud.a;

import android.content.Context;

public class a {

    public static void a(Context context, String appId, String channel) {
    }

    public static void a(String userId) {
    }
}
