/*
 * The listener ShareHelper attaches to the WeChat platforms for shares. It ignores cancel and
 * completion and reacts only to errors. When the error's class name shows that the WeChat or QQ
 * client is missing, or that Moments or favorites are not supported, it looks up the matching
 * string resource and posts a short toast to the UI thread. Any other error produces nothing.
 */
package cn.solleza.caijiajia.share;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.utils.ShareSDKR;

import java.util.HashMap;

class ShareErrorListener implements PlatformActionListener {
    final ShareHelper helper;

    ShareErrorListener(ShareHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onCancel(Platform platform, int action) {

    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {

    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        if ("WechatClientNotExistException".equals(t.getClass().getSimpleName())
                || "WechatTimelineNotSupportedException".equals(t.getClass().getSimpleName())
                || "WechatFavoriteNotSupportedException".equals(t.getClass().getSimpleName())) {
            int resId = ShareSDKR.getStringRes(helper.context, "ssdk_wechat_client_inavailable");
            // helper.context must be an Activity here, or the cast throws a ClassCastException.
            if (resId > 0) {
                ((Activity) helper.context).runOnUiThread(new ErrorWechatToast(this,
                        resId));
            }
        } else if ("QQClientNotExistException".equals(t.getClass().getSimpleName())) {
            int resId = ShareSDKR.getStringRes(helper.context, "ssdk_qq_client_inavailable");
            if (resId > 0) {
                ((Activity) helper.context).runOnUiThread(new ErrorQqToast(this,
                        resId));
            }
        }
    }
}
