package cn.solleza.projectfoundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.solleza.projectfoundation.ui.WebActivity;
import testsupport.AppTest;

public class RoutingTest extends AppTest {

    @Test
    public void launchOpensRegisteredActivityWithUrlAndIgnoresUnknownHost() {
        String url = "dmlife://webSource?link=http://example.org/a&title=A";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ModuleLauncher.getInstance().launch(from, url);
        Intent intent = nextStarted();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getData().toString());

        ModuleLauncher.getInstance().launch(from, "dmlife://nowhere?x=1");
        // An unregistered host starts nothing, so no intent is queued.
        assertNull(nextStarted());
    }

    @Test
    public void webPageShowsTitleLoadsLinkAndBackOpensBackUrl() {
        // backUrl holds its own "?link=x" inside the outer query; the last assertion shows it
        // comes back whole.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "dmlife://webSource?link=http://example.org/page&title=Terms&backUrl=dmlife://webSource?link=x"));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("Terms", ((TextView) web.findViewById(ViewIds.title_text)).getText().toString());
        assertEquals("http://example.org/page", shadowOf((WebView) web.findViewById(ViewIds.webContent)).getLastLoadedUrl());

        // Back does more than close the page: it must also start the backUrl link.
        web.findViewById(ViewIds.title_back).performClick();
        assertTrue(web.isFinishing());
        assertEquals("dmlife://webSource?link=x", nextStarted().getData().toString());
    }
}
