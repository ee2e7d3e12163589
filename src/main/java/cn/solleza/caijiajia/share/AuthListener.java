/*
 * Receives ShareSDK results for a login started by ShareHelper.authorize and passes them to the
 * app's ShareCallback under the caller's own platform name. On success the user id is WeChat's
 * unionid from the response, or the platform database's user id for QQ and Sina Weibo, and the
 * whole response goes along as JSON. When an error comes from a missing WeChat or QQ client, a
 * toast is posted to the UI thread before onError is forwarded.
 */
package cn.solleza.caijiajia.share;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.utils.ShareSDKR;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

import org.json.JSONObject;

class AuthListener implements PlatformActionListener {
    /**
     * May be null; every callback method checks this before calling.
     */
    final ShareCallback callback;
    final ShareHelper helper;
    /**
     * The name the caller passed, such as "Weixin", is echoed back rather than ShareSDK's platform
     * name.
     */
    final String platformName;

    AuthListener(ShareHelper helper, ShareCallback callback, String platformName) {
        this.helper = helper;
        this.callback = callback;
        this.platformName = platformName;
    }


    @Override
    public void onCancel(Platform platform, int action) {
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        if (callback != null) {
            if (platform != null) {
                // A platform name that matches none of the three branches gets no callback.
                if (Wechat.NAME.equalsIgnoreCase(platform.getName())) {
                    JSONObject wechatObj = new JSONObject(res);
                    // getString throws when unionid is absent, and the catch then ends the call
                    // with no callback.
                    try {
                        callback.onSuccess(this.platformName, wechatObj.getString("unionid"),
                                wechatObj.toString());
                    } catch (Exception e) {
                    }

                } else if (QQ.NAME.equalsIgnoreCase(platform.getName())) {
                    JSONObject qqObj = new JSONObject(res);
                    callback.onSuccess(this.platformName, platform.getDb()
                            .getUserId(), qqObj.toString());
                } else if (SinaWeibo.NAME.equalsIgnoreCase(platform.getName())) {
                    JSONObject sinaObj = new JSONObject(res);

                    callback.onSuccess(this.platformName, platform.getDb()
                            .getUserId(), sinaObj.toString());
                }
            } else {
                // With no platform, success is reported with a null id and null JSON.
                callback.onSuccess(this.platformName, null, null);
            }
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        // Matched only by simple class name.
        if ("WechatClientNotExistException".equals(t.getClass().getSimpleName())
                || "WechatTimelineNotSupportedException".equals(t.getClass().getSimpleName())
                || "WechatFavoriteNotSupportedException".equals(t.getClass().getSimpleName())) {
            int resId = ShareSDKR.getStringRes(helper.context, "ssdk_wechat_client_inavailable");
            // A non-positive id means the resource was not found, so no toast is shown.
            if (resId > 0) {
                ((Activity) helper.context).runOnUiThread(new AuthWechatToast(this,
                        resId));
            }
        } else if ("QQClientNotExistException".equals(t.getClass().getSimpleName())) {
            int resId = ShareSDKR.getStringRes(helper.context, "ssdk_qq_client_inavailable");
            if (resId > 0) {
                ((Activity) helper.context).runOnUiThread(new AuthQqToast(this,
                        resId));
            }
        }
        // Forwarded for every error, after any toast has been queued.
        if (callback != null) {
            callback.onError(t);
        }
    }

}
