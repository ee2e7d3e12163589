package cn.solleza.dmlogin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import cn.solleza.projectfoundation.event.LoginEvent;
import cn.solleza.projectfoundation.model.ThirdPartyAccount;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.store.UserStore;
import cn.talrolor.res.IdRes;
import cn.talrolor.res.StringRes;

public class LoginActivityTest extends AccountTest {

    @Test
    public void phoneLoginChecksFieldsShowsServerErrorThenStoresUserAndCloses() throws Exception {
        LoginActivity login = open("dmlife://login");
        // With both fields empty, the phone error is shown first.
        login.findViewById(IdRes.login_button).performClick();
        assertEquals(string(StringRes.empty_phone_number_error), text(login, IdRes.error_text));

        login.mobileEdit.setText("13800000001");
        // A password of only spaces counts as empty.
        login.passwordEdit.setText("  ");
        login.findViewById(IdRes.login_button).performClick();
        assertEquals(string(StringRes.empty_password_error), text(login, IdRes.error_text));

        login.passwordEdit.setText("wrong12");
        login.findViewById(IdRes.login_button).performClick();
        // The loading dialog is shown at once on a valid submit and hidden when the server
        // replies.
        assertTrue(login.loadingDialog.isShowing());
        waitFor(() -> !login.loadingDialog.isShowing());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        login.passwordEdit.setText("secret1");
        login.findViewById(IdRes.login_button).performClick();
        waitFor(login::isFinishing);
        assertEquals("1001", UserStore.getInstance().getUserId());
        assertEquals("阿达", UserStore.getInstance().getNickName());
        assertFalse(UserStore.getInstance().getUserToken().isEmpty());
        // A successful login also loads the channel navigators.
        assertFalse(ChannelStore.getInstance().getNavigators().isEmpty());
        // What the profile tab's card listens for.
        assertTrue(events.has(LoginEvent.class));
    }

    @Test
    public void qqWechatAndWeiboButtonsAuthorizeAndLogInTheAccountOfTheirOpenId() throws Exception {
        LoginActivity login = open("dmlife://login");
        login.findViewById(IdRes.qq_login).performClick();
        assertEquals("正在请求QQ授权登录…", ShadowToast.getTextOfLatestToast());
        // Without the QQ app installed, authorization fails and the screen stays open.
        run(100);
        assertEquals("without the QQ app", string(StringRes.authorize_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        install("com.tencent.mobileqq");
        install("com.tencent.mm");
        // QQ is repeated last to check that the same open id logs the same account in again.
        int[] buttons = {IdRes.qq_login, IdRes.wechat_login, IdRes.weibo_login, IdRes.qq_login};
        String[] types = {"2", "1", "3", "2"}, platforms = {"QQ", "微信", "新浪微博", "QQ"};
        List<String> logins = new ArrayList<>();
        for (int i = 0; i < buttons.length; i++) {
            // The first round reuses the first screen, which stayed open after the failed QQ
            // attempt.
            LoginActivity screen = i == 0 ? login : open("dmlife://login");
            screen.findViewById(buttons[i]).performClick();
            waitFor(screen::isFinishing);
            ThirdPartyAccount bound = UserStore.getInstance().getThirdParties().get(0);
            assertEquals(types[i], bound.getType());
            assertEquals(platforms[i] + "用户", UserStore.getInstance().getNickName());
            logins.add(bound.getAccountId() + " " + UserStore.getInstance().getUserId());
        }
        assertEquals("QQ logs its account in again", logins.get(0), logins.get(3));
        // QQ twice, WeChat and Weibo give four logins, but only three distinct account and user
        // pairs.
        assertEquals(3, new HashSet<>(logins).size());
        assertTrue(events.has(LoginEvent.class));
    }
}
