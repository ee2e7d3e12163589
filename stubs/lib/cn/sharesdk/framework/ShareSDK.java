// Stands in for the share SDK's entry point: holds the four platforms the app names; reaches no network.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    static Context context;
    private static final Platform[] platforms = {new Wechat(), new WechatMoments(), new QQ(), new SinaWeibo()};

    public static void initSDK(Context c) {
        context = c.getApplicationContext();
    }

    public static Platform getPlatform(String name) {
        for (Platform p : platforms) {
            if (p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }

    public static Platform[] getPlatformList() {
        return platforms.clone();
    }
}
