// Stands in for the share SDK's one-key share: keeps the content, shows the platform sheet, shares to
// the platform chosen there (after the customize callback) and toasts the result.
package cn.sharesdk.a;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.utils.ShareSDKR;

public class c implements PlatformActionListener {
    private boolean disableSSO;
    private String title, text, imageUrl, url;
    private i customize;
    private Context context;

    /** Disables single sign-on when a platform asks to authorize. */
    public void a() {
        disableSSO = true;
    }

    /** Silent means no edit page; this stand-in has none. */
    public void a(boolean silent) {
    }

    public void a(String title) {
        this.title = title;
    }

    /** The title's link; shares here carry the one link set by e(). */
    public void b(String titleUrl) {
    }

    public void c(String text) {
        this.text = text;
    }

    public void d(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void e(String url) {
        this.url = url;
    }

    public void a(i customize) {
        this.customize = customize;
    }

    /** Shows the platform sheet. */
    public void a(Context context) {
        this.context = context;
        ShareSDK.initSDK(context);
        new cn.sharesdk.a.a.b.c(context, this).show();
    }

    /** Called by the sheet with the chosen platform. */
    public void share(Platform platform) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        sp.setImageUrl(imageUrl);
        sp.setUrl(url);
        if (customize != null) {
            customize.a(platform, sp);
        }
        platform.SSOSetting(disableSSO);
        platform.setPlatformActionListener(this);
        platform.share(sp);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        toast("ssdk_oks_share_completed");
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        toast("ssdk_oks_share_failed");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        toast("ssdk_oks_share_canceled");
    }

    private void toast(String name) {
        Toast.makeText(context, ShareSDKR.getStringRes(context, name), Toast.LENGTH_SHORT).show();
    }
}
