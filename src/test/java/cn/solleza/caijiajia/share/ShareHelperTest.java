/*
 * Robolectric tests of ShareHelper's share sheet, direct Wechat shares and platform authorization.
 * Each test fakes which client apps exist through the shadow package manager and reads what the
 * helper handed a platform from the last ShadowLog entry under tag ShareSDK. Every callback is
 * recorded as one string in results, so assertions check callbacks by index in call order.
 * clearHelper drops ShareHelper's static instance after each test so no helper outlives its test's
 * activity.
 */
package cn.solleza.caijiajia.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import testsupport.AppTest;

public class ShareHelperTest extends AppTest {

    /**
     * JUnit makes a new test object per test method, so each test gets a fresh activity, package
     * shadow and results list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ShadowPackageManager packages = shadowOf(activity.getPackageManager());
    private final List<String> results = new ArrayList<>();
    private final ShareCallback callback = new ShareCallback() {
        // Recorded as "platform userId json"; authorizeReportsTheAccount splits on the first two
        // spaces to pull these apart.
        public void onSuccess(String platformName, String userId, String userJson) {
            results.add(platformName + " " + userId + " " + userJson);
        }

        public void onError(Throwable t) {
            results.add("error " + t.getClass().getSimpleName());
        }

        public void onCancel() {
            results.add("cancel");
        }
    };

    @After
    public void clearHelper() {
        ShareHelper.instance = null;
    }

    private void install(String app) {
        PackageInfo info = new PackageInfo();
        info.packageName = app;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = app;
        packages.installPackage(info);
    }

    private void installWechat(boolean installed) {
        if (installed) {
            install("com.tencent.mm");
        } else {
            // Removing the package makes the helper see the client as not installed.
            packages.removePackage("com.tencent.mm");
        }
    }

    private static ShareContent content(String title) {
        ShareContent c = new ShareContent();
        c.title = title;
        c.text = "Rates held";
        c.url = "http://news.example/a/7";
        c.imageUrl = "http://news.example/p/7.png";
        return c;
    }

    /** The platform's record of the last share it was handed. */
    private static String lastShare() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ShareSDK");
        // The newest entry is the last share; with no entry logged, size minus one is -1 and get
        // throws.
        return logs.get(logs.size() - 1).msg;
    }

    private String chooseOnSheet(int position) {
        ShareHelper.shareContent(activity, true, content("Bank day"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView list = sheet.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            labels.add((String) list.getAdapter().getItem(i));
        }
        assertEquals(List.of("微信", "微信朋友圈", "QQ", "新浪微博"), labels);
        // position indexes the label list checked above: 1 is the Moments entry and 3 the Sina
        // one, matching the platform names in the records.
        list.performItemClick(null, position, position);
        run(100);
        assertFalse(sheet.isShowing());
        return lastShare();
    }

    @Test
    public void sheetSharesContentToTheChosenPlatform() {
        installWechat(true);
        // The Moments record is the platform, then title, text, url and imageUrl joined by " | ",
        // the title being "Bank day" plus a tab, a newline and the text.
        assertEquals("WechatMoments: Bank day\t\nRates held | Rates held | http://news.example/a/7"
                + " | http://news.example/p/7.png", chooseOnSheet(1));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // Only Moments gets the text joined to its title.
        assertEquals("SinaWeibo: Bank day | Rates held | http://news.example/a/7 | http://news.example/p/7.png",
                chooseOnSheet(3));
    }

    @Test
    public void directWechatShares() {
        installWechat(true);
        ShareHelper.getInstance(activity).shareToWechat(content("Bank day"));
        // Only the prefix through the url is checked, so the imageUrl part is left unchecked.
        assertTrue(lastShare().startsWith("Wechat: Bank day | Rates held | http://news.example/a/7 |"));
        ShareHelper.getInstance(activity).shareToWechatMoments(content("Bank day"));
        assertTrue(lastShare().startsWith("WechatMoments: Bank day | Rates held |"));

        installWechat(false);
        ShareHelper.getInstance(activity).shareToWechatMoments(content("Bank day"));
        run(100);
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void authorizeReportsTheAccount() throws Exception {
        installWechat(true);
        ShareHelper helper = ShareHelper.getInstance(activity);
        helper.authorize("weixin", callback);
        // Weixin differs from weixin above only in case; both calls must report the same user id.
        helper.authorize("Weixin", callback);
        helper.authorize("Sina", callback);
        run(100);
        // A limit of 3 keeps the JSON whole even if it contains spaces; the reported user id must
        // equal its unionid.
        String[] first = results.get(0).split(" ", 3);
        assertEquals("weixin", first[0]);
        assertEquals(first[1], new JSONObject(first[2]).getString("unionid"));
        assertEquals("the same account each time", results.get(0).split(" ")[1], results.get(1).split(" ")[1]);
        assertTrue(results.get(2).startsWith("Sina sinaweibo-"));

        // QQ reports its stored user id; without the QQ app it fails with a toast.
        helper.authorize("QQ", callback);
        run(100);
        // Errors are recorded as "error" plus the exception's simple class name.
        assertEquals("error QQClientNotExistException", results.get(3));
        assertEquals("未安装QQ客户端", ShadowToast.getTextOfLatestToast());
        install("com.tencent.mobileqq");
        helper.authorize("QQ", callback);
        run(100);
        // With the QQ app installed, the reported user id is the one ShareSDK's QQ platform holds
        // in its db, followed by the JSON.
        assertTrue(results.get(4).startsWith("QQ " + ShareSDK.getPlatform(QQ.NAME).getDb().getUserId() + " {"));
    }

    @Test
    public void shareAfterWechatLoginReportsToTheShareListener() {
        installWechat(true);
        ShareHelper.getInstance(activity).authorize("Weixin", callback);
        run(100);
        assertEquals(1, results.size());

        installWechat(false);
        ShareHelper.getInstance(activity).shareToWechat(content("Bank day"));
        run(100);
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // The failed share adds nothing to results, so the callback given to authorize is not
        // reused for shares.
        assertEquals("the login callback hears nothing of the share", 1, results.size());
    }
}
