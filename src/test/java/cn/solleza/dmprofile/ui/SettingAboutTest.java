package cn.solleza.dmprofile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.time.Year;

import cn.solleza.dmprofile.IdResources;
import cn.solleza.foundation.image.loader.ImageLoader;
import cn.solleza.foundation.image.loader.LoaderConfig;
import cn.solleza.foundation.image.loader.RefreshPolicy;
import cn.solleza.projectfoundation.store.Configuration;
import cn.solleza.projectfoundation.store.ViewPreferences;

public class SettingAboutTest extends ProfileTest {

    static File cache(String path) {
        // Every cached file lives under the cjj-cache folder of the app's cache directory; the
        // settings test measures and clears this folder.
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), "cjj-cache/" + path);
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** A cached file of that size, in a folder under the image cache. */
    static void cached(String path, long size) throws Exception {
        File file = cache(path);
        // Creates any missing folders first, so nested paths such as "pics/b" work.
        file.getParentFile().mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            // setLength sizes the file without writing any content, so the file has exactly the
            // requested size.
            f.setLength(size);
        }
    }

    static RefreshPolicy imagePolicy() throws Exception {
        // Reads the private field by name, so renaming it in ImageLoader breaks this helper.
        Field config = ImageLoader.class.getDeclaredField("config");
        config.setAccessible(true);
        return ((LoaderConfig) config.get(ImageLoader.getInstance())).policy;
    }

    @Test
    public void myMessagesShowsItsEmptyStateAndBackCloses() throws Exception {
        MyMessageActivity a = open("dmlife://mymessage");
        assertEquals("我的消息", text(a, IdResources.title_text));
        assertEquals(View.VISIBLE, a.findViewById(IdResources.no_message_relative).getVisibility());
        a.findViewById(IdResources.title_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void settingsStoreTheWifiImageSwitchAndClearTheCacheAndOpenAbout() throws Exception {
        // 1000 + 1048 = 2048 bytes, with one file inside a subfolder, so the screen must count
        // nested files and show 2.00KB.
        cached("a", 1000);
        cached("pics/b", 1048);
        SettingActivity a = open("dmlife://setting");
        assertEquals("设置", text(a, IdResources.title_text));
        ToggleButton wifiOnly = (ToggleButton) a.findViewById(IdResources.load_image_toggle);
        assertFalse(wifiOnly.isChecked());
        wifiOnly.performClick();
        assertTrue(ViewPreferences.getInstance().isOnlyWifiLoadedImage());
        assertEquals(RefreshPolicy.WIFI_POLICY, imagePolicy());
        // A fresh settings screen shows the toggle checked, so the switch state comes from the
        // stored preference.
        assertTrue(((ToggleButton) open("dmlife://setting").findViewById(IdResources.load_image_toggle)).isChecked());
        wifiOnly.performClick();
        assertFalse(ViewPreferences.getInstance().isOnlyWifiLoadedImage());
        assertEquals(RefreshPolicy.MOBILE_2G_POLICY, imagePolicy());

        assertEquals("2.00KB", text(a, IdResources.cache_size_text));
        a.findViewById(IdResources.cache_relative).performClick();
        assertEquals("0B", text(a, IdResources.cache_size_text));
        // Clearing removes the subfolder as well as the files.
        assertFalse(cache("a").exists() || cache("pics").exists());

        a.findViewById(IdResources.about_relative).performClick();
        assertEquals("dmlife://about", nextStarted().getData().toString());
    }

    @Test
    public void aboutShowsVersionAndCopyrightAndOpensTheConfiguredPages() throws Exception {
        synchronized (state) {
            // Stores the stub server's config under "all" while holding its state lock; the about
            // page addresses come from it.
            Configuration.getInstance().saveFromJson("{\"all\":" + state.config + "}");
        }
        AboutActivity a = open("dmlife://about");
        assertEquals("关于", text(a, IdResources.title_text));
        assertEquals("拿铁财经1.0.0", text(a, IdResources.app_version_text));
        assertEquals("版权所有 © 拿铁财经 " + Year.now(), text(a, IdResources.copyright_text));

        int[] rows = {IdResources.user_protocol_relative, IdResources.media_cooperation_relative};
        String[] pages = {"用户协议 " + state.base + "/pages/eula", "媒体合作 " + state.base + "/pages/mediaCooper"};
        for (int i = 0; i < 2; i++) {
            a.findViewById(rows[i]).performClick();
            Activity web = launch(nextStarted());
            WebView page = (WebView) web.findViewById(IdResources.webContent);
            assertEquals(pages[i], text(web, IdResources.title_text) + " " + shadowOf(page).getLastLoadedUrl());
        }
    }
}
