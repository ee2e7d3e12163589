/*
 * Robolectric tests of RegisterActivity in the three roles the assertions show: registering from
 * the login screen or a route, resetting a password, and binding a mobile from the profile. Each
 * test drives the screen's widgets directly and then checks UserStore, posted events, toasts and
 * the shared state object inherited from AccountTest. run lets a set number of milliseconds pass,
 * and waitFor blocks until a condition holds. A code is only accepted after it has been requested
 * for the same mobile, so the form-filling helper always sends first and then reads smsCode for
 * that number. One test sets state.accountsDown and clears it in a finally block, so later tests
 * still find the account service working.
 */
package cn.solleza.dmlogin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.solleza.projectfoundation.ViewIds;
import cn.solleza.projectfoundation.event.LoginEvent;
import cn.solleza.projectfoundation.model.ContentBundle;
import cn.solleza.projectfoundation.store.Configuration;
import cn.solleza.projectfoundation.store.ObjectCache;
import cn.solleza.projectfoundation.store.UserStore;
import cn.solleza.projectfoundation.ui.WebActivity;
import cn.talrolor.res.IdRes;
import cn.talrolor.res.StringRes;

public class RegisterActivityTest extends AccountTest {

    /** Types the mobile, sends the code and fills the form with the code the SMS brought. */
    private void fillWithCode(RegisterActivity screen, String mobile, String password) {
        // The mobile is written only when the field is editable. If the field is disabled, the
        // code is requested for the number already shown, so the caller's mobile must be that
        // number for smsCode to match.
        if (screen.mobileEdit.isEnabled()) {
            screen.mobileEdit.setText(mobile);
        }
        screen.securityCodeButton.performClick();
        // smsCode is read only once the screen holds a seqNo, which the test takes as the sign
        // that the send has gone through.
        waitFor(() -> screen.seqNo != null);
        screen.securityCodeEdit.setText(smsCode(mobile));
        screen.passwordEdit.setText(password);
    }

    private static void submit(RegisterActivity screen) {
        screen.findViewById(IdRes.register_button).performClick();
    }

    @Test
    public void registerCountsDownThenLogsTheNewAccountInAndClosesTheLoginScreenUnderIt() throws Exception {
        // With isGoBack=true the test expects registration to finish the login screen underneath
        // and open nothing else; the isGoBack=false test below expects the shell to open instead.
        LoginActivity login = open("dmlife://login?isGoBack=true");
        login.findViewById(IdRes.register_button).performClick();
        RegisterActivity register = launch(nextStarted());
        // The send-code button stays disabled until a mobile is typed, and becomes enabled as soon
        // as one is.
        assertFalse(register.securityCodeButton.isEnabled());
        String mobile = freshMobile();
        register.mobileEdit.setText(mobile);
        assertTrue(register.securityCodeButton.isEnabled());

        register.securityCodeButton.performClick();
        assertFalse(register.securityCodeButton.isEnabled());
        // The first tick shows 60 after 100 ms and the next shows 59 one second later, so the
        // countdown starts at 60 and steps down once a second.
        run(100);
        assertEquals("60", register.securityCodeButton.getText().toString());
        run(1000);
        assertEquals("59", register.securityCodeButton.getText().toString());

        register.securityCodeEdit.setText(smsCode(mobile));
        register.passwordEdit.setText("abc123");
        register.protocolCheck.setChecked(true);
        submit(register);
        waitFor(register::isFinishing);
        assertEquals(mobile, UserStore.getInstance().getMobile());
        assertTrue(events.has(LoginEvent.class));
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerWithoutGoBackOpensTheShell() throws Exception {
        // The shell (MainActivity) comes with another issue; its route is registered here as the manifest will.
        ContentBundle route = new ContentBundle();
        route.activityName = "cn.solleza.caijiajia.ui.MainActivity";
        ObjectCache.getInstance().put("appShell", route);
        RegisterActivity register = open("dmlife://register?isGoBack=false");
        String mobile = freshMobile();
        fillWithCode(register, mobile, "abc123");
        register.protocolCheck.setChecked(true);
        submit(register);
        // Without isGoBack the screen stays open, so the wait is on the stored userId rather than
        // on the screen finishing.
        waitFor(() -> !UserStore.getInstance().getUserId().isEmpty());
        Intent shell = nextStarted();
        assertEquals("dmlife://appShell", shell.getData().toString());
        // Only the FLAG_ACTIVITY_CLEAR_TOP bit is tested, so any other flags on the intent do not
        // affect the check.
        assertTrue((shell.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertFalse(register.isFinishing());
    }

    @Test
    public void resetPasswordSetsTheNewOneAndTheOldOneNoLongerLogsIn() throws Exception {
        String mobile = freshMobile();
        // Creates an existing account whose password is then replaced through the reset flow.
        account(mobile, "oldpass1");
        LoginActivity login = open("dmlife://login");
        // In reset mode the screen shows the reset title and hides the protocol checkbox, so this
        // flow submits without ticking it.
        login.findViewById(IdRes.forget_passwrod).performClick();
        RegisterActivity reset = launch(nextStarted());
        assertEquals(string(StringRes.title_reset_password), text(reset, IdRes.title_text));
        assertEquals(View.GONE, reset.protocolCheck.getVisibility());
        fillWithCode(reset, mobile, "newpass2");
        submit(reset);
        waitFor(reset::isFinishing);
        assertEquals(string(StringRes.reset_pwd_sucess), ShadowToast.getTextOfLatestToast());

        login.mobileEdit.setText(mobile);
        login.passwordEdit.setText("oldpass1");
        login.findViewById(IdRes.login_button).performClick();
        // A refused login keeps the screen open, so the test waits for the loading dialog to close
        // and then reads the toast.
        waitFor(() -> !login.loadingDialog.isShowing());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        login.passwordEdit.setText("newpass2");
        login.findViewById(IdRes.login_button).performClick();
        waitFor(login::isFinishing);
    }

    @Test
    public void bindMobileShowsTheNumberOnTheProfile() throws Exception {
        // The account has an empty mobile and password, so the profile shows not_bind and hides
        // the modify-password row until a number is bound.
        signIn(account("", ""));
        UserProfileActivity profile = open("dmlife://userProfile");
        assertEquals(string(StringRes.not_bind), text(profile, IdRes.profile_mobile));
        assertEquals(View.GONE, profile.findViewById(IdRes.profile_modify_password_frame).getVisibility());
        profile.findViewById(IdRes.profile_mobile_frame).performClick();
        RegisterActivity bind = launch(nextStarted());
        assertEquals(string(StringRes.bind), text(bind, IdRes.register_button));

        String mobile = freshMobile();
        fillWithCode(bind, mobile, "bindpw1");
        submit(bind);
        waitFor(bind::isFinishing);
        assertEquals(string(StringRes.bind_mobile_sucess), ShadowToast.getTextOfLatestToast());
        // The profile that opened the bind screen already shows the new number, with no reopen in
        // between.
        assertEquals(mobile, text(profile, IdRes.profile_mobile));
        assertEquals(View.VISIBLE, profile.findViewById(IdRes.profile_modify_password_frame).getVisibility());
    }

    @Test
    public void userAgreementOpensTheConfiguredPageInTheWebScreen() throws Exception {
        String eula = state.config.get("eulaUrl").getAsString();
        // Stores a config carrying the server's eulaUrl under "all", so the page the web screen
        // loads can be compared with that value.
        Configuration.getInstance().saveFromJson("{\"globalVersion\":3,\"all\":{\"eulaUrl\":\"" + eula + "\"}}");
        RegisterActivity register = open("dmlife://register");
        register.findViewById(IdRes.user_protocol_label).performClick();
        WebActivity web = launch(nextStarted());
        assertEquals(string(StringRes.title_user_protocol), text(web, ViewIds.title_text));
        assertEquals(eula, shadowOf((WebView) web.findViewById(ViewIds.webContent)).getLastLoadedUrl());
    }

    @Test
    public void formChecksEachFieldInOrderAndTheProtocolBox() throws Exception {
        RegisterActivity register = open("dmlife://register");
        submit(register);
        assertEquals(string(StringRes.empty_phone_number_error), text(register, IdRes.error_text));
        String mobile = freshMobile();
        register.mobileEdit.setText(mobile);
        submit(register);
        assertEquals(string(StringRes.empty_vcode_error), text(register, IdRes.error_text));
        register.securityCodeEdit.setText("123456");
        submit(register);
        // A code typed without any send is refused as invalid, not as empty.
        assertEquals(string(StringRes.invalid_vcode), text(register, IdRes.error_text));

        // Requests a real code for the already typed mobile and leaves the password empty, so the
        // password check is the next to fail.
        fillWithCode(register, mobile, "");
        submit(register);
        assertEquals(string(StringRes.empty_password_error), text(register, IdRes.error_text));
        // Lengths 5 ("abc12") and 21 ("a" plus 20 digits) are refused, as is a '-' character,
        // while the 6-character "abc123" passes to the next check.
        for (String bad : new String[]{"abc12", "abc-123", "a23456789012345678901"}) {
            register.passwordEdit.setText(bad);
            submit(register);
            assertEquals(string(StringRes.invalid_password), text(register, IdRes.error_text));
        }
        register.passwordEdit.setText("abc123");
        submit(register);
        assertEquals(string(StringRes.check_user_protocol), text(register, IdRes.error_text));
        // An unticked protocol stops the submit before any request: no loading dialog is ever
        // created.
        assertNull(register.loadingDialog);

        // A changed number needs a new code.
        register.mobileEdit.setText(freshMobile());
        submit(register);
        assertEquals(string(StringRes.invalid_vcode), text(register, IdRes.error_text));
    }

    @Test
    public void serverRefusalsShowTheirMessageAndCloseTheDialog() throws Exception {
        RegisterActivity register = open("dmlife://register");
        String mobile = freshMobile();
        fillWithCode(register, mobile, "abc123");
        register.protocolCheck.setChecked(true);
        // Picks a six-digit code that differs from the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        register.securityCodeEdit.setText("000000".equals(smsCode(mobile)) ? "111111" : "000000");
        submit(register);
        waitFor(() -> !register.loadingDialog.isShowing());
        assertEquals("验证码错误", text(register, IdRes.error_text));

        // state is shared with code outside the test, so the flag is changed under its lock. The
        // finally block restores it even if an assertion fails.
        synchronized (state) {
            state.accountsDown = true;
        }
        try {
            submit(register);
            waitFor(() -> !register.loadingDialog.isShowing());
            assertEquals("账号服务暂不可用，请稍后再试", text(register, IdRes.error_text));
        } finally {
            synchronized (state) {
                state.accountsDown = false;
            }
        }
        // Neither refusal closes the screen.
        assertFalse(register.isFinishing());
    }

    @Test
    public void countdownEndsWithTheIdleButtonAndAFailedSendStopsItAtOnce() throws Exception {
        RegisterActivity register = open("dmlife://register");
        register.mobileEdit.setText(freshMobile());
        register.securityCodeButton.performClick();
        run(100);
        // Cuts the remaining count to 1 after the first tick, so the countdown runs out within the
        // 2100 ms that follow.
        register.countdownSeconds = 1;
        run(2100);
        assertEquals(string(StringRes.security_code_action), register.securityCodeButton.getText().toString());
        assertTrue(register.securityCodeButton.isEnabled());
        assertNull(register.countdownTimer);

        // A number that already has an account gets no register code.
        register.mobileEdit.setText("13800000001");
        register.securityCodeButton.performClick();
        // The send fails because the number is already registered; that clears the timer at once,
        // with no countdown, and puts back the idle label.
        waitFor(() -> register.countdownTimer == null);
        assertEquals("该手机号已注册", text(register, IdRes.error_text));
        assertEquals(string(StringRes.security_code_action), register.securityCodeButton.getText().toString());
        assertTrue(register.securityCodeButton.isEnabled());
    }
}
