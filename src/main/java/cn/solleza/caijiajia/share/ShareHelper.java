/*
 * The process-wide entry point for sharing and login through ShareSDK. getInstance initializes the
 * SDK and builds the single instance on the first call, keeping the context passed that time and
 * ignoring later ones. The static shareContent drives the SDK's share builder. The instance
 * methods share straight to WeChat or Moments and report errors through ShareErrorListener, while
 * authorize logs a user in on WeChat, QQ or Sina Weibo and reports through AuthListener.
 */
package cn.solleza.caijiajia.share;

import android.content.Context;

import cn.sharesdk.a.c;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareHelper {

    /**
     * Field initializers run before the constructor body, so this listener exists when the
     * constructor attaches it.
     */
    private PlatformActionListener listener = new ShareErrorListener(this);

    static ShareHelper instance;

    Context context;

    private ShareHelper() {
        ShareSDK.getPlatform(Wechat.NAME).setPlatformActionListener(listener);
        ShareSDK.getPlatform(WechatMoments.NAME).setPlatformActionListener(listener);
    }

    public final static ShareHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ShareHelper.class) {
                if (instance == null) {
                    ShareSDK.initSDK(context);
                    instance = new ShareHelper();
                    // Assigned after the constructor returns, so context is still null while the
                    // constructor runs.
                    instance.context = context;
                }
            }
        }
        return instance;
    }

    public static void shareContent(Context context, boolean showShareView, ShareContent content) {
        if (content == null) {
            throw new IllegalArgumentException("必须填写分享内容");
        }
        c share = new c();

        share.a();

        // Passed negated, so showShareView true gives false.
        share.a(!showShareView);
        share.a(content.title);
        share.b(content.url);
        share.c(content.text);
        share.d(content.imageUrl);
        share.e(content.url);
        // With this registered, Moments shares get the title and text merged into one title.
        share.a(new WechatMomentsTitleModifier());
        share.a(context);
    }

    private void shareToPlatform(ShareContent content, String platform) {
        Platform.ShareParams sp = new Platform.ShareParams();

        sp.setTitle(content.title);
        sp.setText(content.text);
        sp.setUrl(content.url);
        sp.setImageUrl(content.imageUrl);
        sp.setShareType(4);

        // authorize() leaves its own listener on WeChat; a share reports to the share listener again.
        ShareSDK.getPlatform(platform).setPlatformActionListener(listener);
        ShareSDK.getPlatform(platform)
                .share(sp);
    }

    public void shareToWechat(ShareContent content) {
        shareToPlatform(content, Wechat.NAME);
    }

    public final void authorize(String platformName, ShareCallback callback) {
        Platform pf = null;
        // Any other name leaves pf null, so the call to SSOSetting below throws a
        // NullPointerException.
        if ("Weixin".equalsIgnoreCase(platformName)) {
            pf = ShareSDK.getPlatform(Wechat.NAME);
        } else if ("QQ".equalsIgnoreCase(platformName)) {
            pf = ShareSDK.getPlatform(QQ.NAME);
        } else if ("Sina".equalsIgnoreCase(platformName)) {
            pf = ShareSDK.getPlatform(SinaWeibo.NAME);
        }

        pf.SSOSetting(false);

        // Drops any stored session that is still valid, so showUser starts a fresh login.
        if (pf.isAuthValid()) {
            pf.removeAccount(true);
        }

        // Replaces the share listener on WeChat until the next shareToPlatform puts it back.
        pf.setPlatformActionListener(new AuthListener(this, callback, platformName));
        // Requests the current user's own profile, which runs the login; the result goes to
        // AuthListener.
        pf.showUser(null);
    }

    public void shareToWechatMoments(ShareContent content) {
        shareToPlatform(content, WechatMoments.NAME);
    }
}
