/*
 * Robolectric tests of the main shell screen, run against a stub server whose shared State is
 * changed under its own lock and restored after each test. A test reaches the shell in one of two
 * ways: through the splash screen with its ad switched off, or by launching the shell link through
 * ModuleLauncher. Either way the next started intent is launched and the main looper is idled, so
 * queued work finishes before assertions run. The tests cover tabs that hide and reshow the same
 * fragments, Back sending the task to the background, and upgrade prompts triggered by the
 * server's version or by upgrade info set on Configuration after the shell opens.
 */
package cn.solleza.caijiajia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dataseed.lattefinance.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.model.UpgradeInfo;
import cn.solleza.projectfoundation.store.Configuration;
import stubserver.State;
import stubserver.StubServer;
import testsupport.AppTest;

public class MainActivityTest extends AppTest {

    private final State state = StubServer.state();
    private final String appVersion = state.appVersion;
    private final boolean splashAd = state.splashAd;

    @After
    public void restoreServerVersion() {
        // Resetting here keeps a raised version, a forced update type or a disabled ad from
        // reaching the next test.
        synchronized (state) {
            state.appVersion = appVersion;
            state.updateType = 0;
            state.splashAd = splashAd;
        }
    }

    /** Starts at the launcher screen (no ad) and opens what it hands on to. */
    private MainActivity openFromSplash() throws Exception {
        // With no ad, the splash hands on at once. Waiting until it is finishing guarantees its
        // next activity has been started before openStarted reads it.
        synchronized (state) {
            state.splashAd = false;
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        return openStarted();
    }

    /**
     * This is public and static so other tests can reach the shell directly. A bare setup Activity
     * serves as the context the link is launched from.
     */
    public static MainActivity openShell() throws Exception {
        ModuleLauncher.getInstance().launch(Robolectric.buildActivity(Activity.class).setup().get(), "dmlife://appShell");
        return openStarted();
    }

    private static MainActivity openStarted() throws Exception {
        // nextStarted yields the intent recorded by the last startActivity. Idling the main looper
        // afterwards lets posted work, such as fragment transactions, run before callers look at
        // views.
        MainActivity shell = launch(nextStarted());
        shadowOf(Looper.getMainLooper()).idle();
        return shell;
    }

    public static void selectTab(MainActivity shell, int id) {
        shell.findViewById(id).performClick();
        // Idling after the click commits the tab's fragment switch, so visibility checks see the
        // new state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(AlertDialog dialog, int id) {
        // The cast requires that the id names a TextView inside the dialog's layout.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void splashOpensShellOnNewsTabTabsKeepTheirStateAndBackSendsAppToBackground() throws Exception {
        MainActivity shell = openFromSplash();
        RadioGroup footer = (RadioGroup) shell.findViewById(R.id.tab_footer);
        assertEquals(R.id.tab_news, footer.getCheckedRadioButtonId());
        FragmentManager fragments = shell.getSupportFragmentManager();
        // Fragments are looked up by tags equal to their class names. The assertSame checks
        // further down show that switching tabs hides and shows the same fragment and view instead
        // of recreating them.
        Fragment news = fragments.findFragmentByTag("cn.solleza.dminfo.ui.InfoContainerFragment");
        assertEquals("cn.solleza.dminfo.ui.InfoContainerFragment", news.getClass().getName());
        assertTrue(news.isVisible());
        View newsView = news.getView();

        selectTab(shell, R.id.tab_me);
        Fragment profile = fragments.findFragmentByTag("cn.solleza.dmprofile.ui.ProfileFragment");
        assertTrue(profile.isVisible());
        assertTrue(news.isHidden());

        selectTab(shell, R.id.tab_news);
        assertSame(news, fragments.findFragmentByTag("cn.solleza.dminfo.ui.InfoContainerFragment"));
        assertSame(newsView, news.getView());
        assertTrue(news.isVisible());
        assertTrue(profile.isHidden());
        selectTab(shell, R.id.tab_me);
        assertSame(profile, fragments.findFragmentByTag("cn.solleza.dmprofile.ui.ProfileFragment"));
        assertTrue(profile.isVisible());

        // A full press is sent, down then up. The shell is expected to move its task back while
        // staying unfinished.
        shell.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shell.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(shell).isTaskMovedToBack());
        assertFalse(shell.isFinishing());
    }

    @Test
    public void newerVersionOnServerShowsPromptAndUpgradeNowOpensDownloadLink() throws Exception {
        synchronized (state) {
            // A high server version makes the startup check report an upgrade. The prompt arrives
            // asynchronously, hence the waitFor on the latest dialog.
            state.appVersion = "9.0.0";
        }
        openFromSplash();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本", text(dialog, R.id.title));
        assertEquals(state.upgradeDescription, text(dialog, R.id.message));
        assertEquals("以后再说", text(dialog, R.id.btn_n));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_n).getVisibility());

        // The positive button starts an ACTION_VIEW intent carrying the server's download URL. The
        // negative button then closes the dialog.
        dialog.findViewById(R.id.btn_p).performClick();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(state.downloadUrl, intent.getData().toString());

        dialog.findViewById(R.id.btn_n).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void upgradeInfoArrivingAfterShellOpensPromptsOnlyForNewVersionAndForcedUpgradeHasNoLater() throws Exception {
        openShell();
        // Opening through the shell shows no prompt, and info with status 0 shows none either.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Configuration.getInstance().setUpgradeInfo(new Gson().fromJson("{\"status\":0}", UpgradeInfo.class));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With status 1 the dialog is read at once with no wait, so setUpgradeInfo shows it during
        // the call. With updateType 1 the negative button is gone and the dialog cannot be
        // cancelled.
        Configuration.getInstance().setUpgradeInfo(new Gson().fromJson(
                "{\"status\":1,\"description\":\"Must\",\"updateType\":1,\"downloadUrl\":\"http://example.org/a.apk\"}",
                UpgradeInfo.class));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Must", text(dialog, R.id.message));
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_n).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
    }
}
