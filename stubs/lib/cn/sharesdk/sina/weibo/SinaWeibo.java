// Stands in for the share SDK's Sina Weibo platform: works without the Weibo app.
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    public SinaWeibo() {
        super(NAME, null);
    }

    @Override
    protected Throwable clientMissing() {
        return null;
    }
}
