// Stands in for the share SDK's WeChat platform (chats): needs the WeChat app; its user info carries unionid.
package cn.sharesdk.wechat.friends;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME, "com.tencent.mm");
    }

    @Override
    protected Throwable clientMissing() {
        return new WechatClientNotExistException();
    }

    @Override
    protected void userInfo(HashMap<String, Object> res) {
        res.put("unionid", getDb().getUserId());
    }

    public static class WechatClientNotExistException extends Exception {
    }
}
