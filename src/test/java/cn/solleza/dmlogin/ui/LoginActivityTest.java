package cn.solleza.dmlogin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.solleza.projectfoundation.event.LoginEvent;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.store.UserStore;
import cn.talrolor.res.IdRes;
import cn.talrolor.res.StringRes;

public class LoginActivityTest extends AccountTest {

    @Test
    public void phoneLoginChecksFieldsShowsServerErrorThenStoresUserAndCloses() throws Exception {
        LoginActivity login = open("dmlife://login");
        login.findViewById(IdRes.login_button).performClick();
        assertEquals(string(StringRes.empty_phone_number_error), text(login, IdRes.error_text));

        login.mobileEdit.setText("13800000001");
        login.passwordEdit.setText("  ");
        login.findViewById(IdRes.login_button).performClick();
        assertEquals(string(StringRes.empty_password_error), text(login, IdRes.error_text));

        login.passwordEdit.setText("wrong12");
        login.findViewById(IdRes.login_button).performClick();
        assertTrue(login.loadingDialog.isShowing());
        waitFor(() -> !login.loadingDialog.isShowing());
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        login.passwordEdit.setText("secret1");
        login.findViewById(IdRes.login_button).performClick();
        waitFor(login::isFinishing);
        assertEquals("1001", UserStore.getInstance().getUserId());
        assertEquals("Ada", UserStore.getInstance().getNickName());
        assertFalse(UserStore.getInstance().getUserToken().isEmpty());
        assertFalse(ChannelStore.getInstance().getNavigators().isEmpty());
        // What the profile tab's card listens for.
        assertTrue(events.has(LoginEvent.class));
    }

    @Test
    public void thirdPartyLoginCreatesTheAccountOnceAndLogsItInAfterwards() throws Exception {
        // What the sign-in callback hands on once QQ has authorized (the sign-in stand-in is not in this branch).
        LoginActivity login = open("dmlife://login");
        login.loginThirdParty("2", "qq-open-77", "{\"nickname\":\"Bo\"}");
        waitFor(login::isFinishing);
        String uid = UserStore.getInstance().getUserId();
        assertEquals("Bo", UserStore.getInstance().getNickName());
        assertEquals("qq-open-77", UserStore.getInstance().getThirdParties().get(0).getAccountId());
        assertTrue(events.has(LoginEvent.class));

        UserStore.getInstance().clearUser();
        LoginActivity again = open("dmlife://login");
        again.loginThirdParty("2", "qq-open-77", "{\"nickname\":\"Bo\"}");
        waitFor(again::isFinishing);
        assertEquals(uid, UserStore.getInstance().getUserId());
    }
}
