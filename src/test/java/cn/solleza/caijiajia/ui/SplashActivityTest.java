/*
 * Robolectric tests of the splash screen against the stub server: application init, the ad
 * countdown, skip, routing of ad taps, fallbacks when there is no ad or the picture fails, and the
 * startup sync into the Configuration and ChannelStore singletons. Each test sets the ad in the
 * shared State under its lock before the activity is built. Ad images and server replies arrive
 * asynchronously, so the tests advance time with run and poll with waitFor. Assertions read the
 * activity's own fields, such as adLoaded, jumped, skipText, redSpan, countdownTimer and adImage,
 * directly.
 */
package cn.solleza.caijiajia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import cn.solleza.foundation.customview.CjjImageView;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.store.Configuration;
import cn.solleza.projectfoundation.store.ObjectCache;
import cn.solleza.projectfoundation.ui.WebActivity;
import stubserver.State;
import stubserver.StubServer;
import testsupport.AppTest;

public class SplashActivityTest extends AppTest {

    private final State state = StubServer.state();

    /**
     * The server offers an ad only when a link is given. Passing null for both link and picture
     * gives the no-ad path.
     */
    private SplashActivity openWithAd(String link, String picUrl) {
        synchronized (state) {
            state.splashAd = link != null;
            state.ad = new JsonObject();
            state.ad.addProperty("link", link);
            state.ad.addProperty("picUrl", picUrl);
        }
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private SplashActivity openWithLoadedAd(String link) {
        // Waiting for adLoaded makes every caller start from a shown picture with the countdown
        // running.
        SplashActivity splash = openWithAd(link, state.base + "/pics/ad.png");
        waitFor(() -> splash.adLoaded);
        return splash;
    }

    @Test
    public void applicationRunsEveryInitStep() {
        // Three checks stand for the init steps: no messages under the ApplicationLaunch tag, the
        // webSource cache entry, and endpoints rebased onto the stub server.
        assertTrue(ShadowLog.getLogsForTag("ApplicationLaunch").isEmpty());
        assertTrue(ObjectCache.getInstance().contains("webSource"));
        assertTrue(ApiEndpoints.splashScreenUrl.startsWith(state.base));
        // The image loader (configured last) takes a load without its "init at once" error.
        new CjjImageView(RuntimeEnvironment.getApplication()).loadUrl(state.base + "/pics/ad.png");
    }

    @Test
    public void adCountsDownThreeTwoOneThenHandsOn() {
        SplashActivity splash = openWithLoadedAd(state.base + "/pages/ad");
        List<String> shown = new ArrayList<>();
        // Time advances 50 ms per step, and each new non-empty label is recorded once. The size
        // check stops the loop if the labels keep changing past the expected four.
        while (!splash.isFinishing()) {
            run(50);
            String text = splash.skipText.getText().toString();
            if (!text.isEmpty() && (shown.isEmpty() || !shown.get(shown.size() - 1).equals(text))) {
                shown.add(text);
            }
            assertTrue(shown.size() < 6);
        }
        assertEquals("[跳过 3, 跳过 2, 跳过 1, 跳过 0]", shown.toString());
        // Red falls on the space and the count, after the two-character label.
        Spanned label = (Spanned) splash.skipText.getText();
        // For the last label the span starts at index 2 and ends at the text's end, so it covers
        // exactly " 0".
        assertEquals(" 0", label.subSequence(label.getSpanStart(splash.redSpan), label.getSpanEnd(splash.redSpan)).toString());
        assertTrue(splash.jumped);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void skipHandsOnAtOnce() {
        SplashActivity splash = openWithLoadedAd(state.base + "/pages/ad");
        // The tap comes 100 ms into the countdown. The screen must finish at once and drop its
        // timer reference.
        run(100);
        splash.skipText.performClick();
        assertTrue(splash.isFinishing());
        assertNull(splash.countdownTimer);
    }

    @Test
    public void adTapOpensDmlifeLinkDirectlyAndWebLinkThroughWebScreen() {
        // A dmlife link becomes the started intent's data unchanged.
        SplashActivity splash = openWithLoadedAd("dmlife://webSource?link=http://example.org/x");
        splash.adImage.performClick();
        assertTrue(splash.isFinishing());
        assertEquals("dmlife://webSource?link=http://example.org/x", nextStarted().getData().toString());

        // The web page gets the whole link, its own query and fragment too.
        String web = state.base + "/pages/ad?from=splash&id=7#top";
        splash = openWithLoadedAd(web);
        splash.adImage.performClick();
        Intent intent = nextStarted();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // getQueryParameter decodes the value, so the whole web URL, including its own query and
        // fragment, must have been encoded into the single link parameter. backUrl points back at
        // the shell.
        assertEquals(web, intent.getData().getQueryParameter("link"));
        assertEquals("dmlife://appShell", intent.getData().getQueryParameter("backUrl"));
    }

    @Test
    public void noAdHandsOnAtOnce() {
        // With no ad the screen finishes without ever loading a picture, yet still marks that it
        // jumped on.
        SplashActivity splash = openWithAd(null, null);
        waitFor(splash::isFinishing);
        assertFalse(splash.adLoaded);
        assertTrue(splash.jumped);
    }

    @Test
    public void adPictureThatNeverLoadsFallsBackAfterThreeSeconds() {
        // The picture URL does not resolve. At 2000 ms the screen is still up, and only later does
        // it finish with adLoaded still false.
        SplashActivity splash = openWithAd(state.base + "/pages/ad", state.base + "/pics/missing.png");
        run(2000);
        assertFalse(splash.isFinishing());
        waitFor(splash::isFinishing);
        assertFalse(splash.adLoaded);
    }

    @Test
    public void startupSyncStoresUpgradeConfigurationChannelsAndColumns() {
        synchronized (state) {
            // A high version makes the server return upgrade status 1. The wait covers all three
            // stores, which fill from separate replies.
            state.appVersion = "9.0.0";
        }
        openWithAd(null, null);
        waitFor(() -> Configuration.getInstance().getUpgradeInfo() != null
                && Configuration.getInstance().getGlobalVersion() != null && !ChannelStore.getInstance().getNavigators().isEmpty());
        assertEquals(1, Configuration.getInstance().getUpgradeInfo().getStatus());
        assertEquals(String.valueOf(state.globalVersion), Configuration.getInstance().getGlobalVersion());
        assertEquals(state.base + "/pages/eula", Configuration.getInstance().getEulaUrl());
        assertEquals(state.defaultNavigator.size(), ChannelStore.getInstance().getNavigators().size());

        // A later start asks only for what changed since the stored version.
        synchronized (state) {
            // Changing eulaUrl and lowering the version sets up a second start. mediaCooperUrl is
            // then expected to keep the value from the first sync, and the stored global version
            // to match the server's.
            state.setConfig("eulaUrl", new com.google.gson.JsonPrimitive(state.base + "/pages/eula2"));
            state.appVersion = "1.0.0";
        }
        try {
            openWithAd(null, null);
            waitFor(() -> Configuration.getInstance().getEulaUrl().endsWith("eula2"));
            assertEquals(state.base + "/pages/mediaCooper", Configuration.getInstance().getMediaCooperUrl());
            assertEquals(String.valueOf(state.globalVersion), Configuration.getInstance().getGlobalVersion());
        } finally {
            // The finally block restores eulaUrl even when an assertion fails, since State
            // outlives this test.
            synchronized (state) {
                state.setConfig("eulaUrl", new com.google.gson.JsonPrimitive(state.base + "/pages/eula"));
            }
        }
    }
}
