// Stands in for the share SDK's platform: shares and signs in on the device alone (no network) and
// reports to its listener on the main thread; without the platform's app installed it reports the
// platform's "client missing" error.
package cn.sharesdk.framework;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.sharesdk.framework.utils.ShareSDKR;

import java.util.HashMap;
import java.util.UUID;

public abstract class Platform {
    private static final int SHOW_USER = 1, SHARE = 2;
    private final String name;
    private final String clientPackage;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    /** clientPackage: the platform's app, needed to share and sign in; null when none is needed. */
    protected Platform(String name, String clientPackage) {
        this.name = name;
        this.clientPackage = clientPackage;
    }

    /** The error reported when the platform's app is not installed. */
    protected abstract Throwable clientMissing();

    /** Adds the platform's own fields to the user info. */
    protected void userInfo(HashMap<String, Object> res) {
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Single sign-on and web sign-in are the same here. */
    public void SSOSetting(boolean disable) {
    }

    public boolean isAuthValid() {
        return db.token != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.token = null;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Signs in (the same account each time on this install) and reports the user's info. */
    public void showUser(String account) {
        if (!clientInstalled()) {
            report(SHOW_USER, null, clientMissing());
            return;
        }
        SharedPreferences prefs = ShareSDK.context.getSharedPreferences("sharesdk_accounts", 0);
        if (!prefs.contains(name)) {
            prefs.edit().putString(name, name.toLowerCase() + "-" + UUID.randomUUID()).apply();
        }
        db.userId = prefs.getString(name, null);
        db.token = UUID.randomUUID().toString();
        HashMap<String, Object> res = new HashMap<>();
        res.put("id", db.userId);
        res.put("token", db.token);
        // "<platform label>用户", the label as the share sheet shows it.
        res.put("nickname", ShareSDK.context.getString(ShareSDKR.getStringRes(ShareSDK.context, "ssdk_" + name.toLowerCase())) + "用户");
        userInfo(res);
        report(SHOW_USER, res, null);
    }

    public void share(ShareParams sp) {
        if (!clientInstalled()) {
            report(SHARE, null, clientMissing());
            return;
        }
        Log.i("ShareSDK", name + ": " + sp.title + " | " + sp.text + " | " + sp.url + " | " + sp.imageUrl);
        report(SHARE, new HashMap<String, Object>(), null);
    }

    private boolean clientInstalled() {
        try {
            return clientPackage == null
                    || ShareSDK.context.getPackageManager().getPackageInfo(clientPackage, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void report(final int action, final HashMap<String, Object> res, final Throwable error) {
        final PlatformActionListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (l == null) {
                    return;
                }
                if (error != null) {
                    l.onError(Platform.this, action, error);
                } else {
                    l.onComplete(Platform.this, action, res);
                }
            }
        });
    }

    public static class ShareParams {
        private String title, text, url, imageUrl;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /** Every share here is a link (web page) share. */
        public void setShareType(int shareType) {
        }
    }
}
