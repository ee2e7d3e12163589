/*
 * Robolectric tests of NewsPushActivity: pushed messages for the device when no one is signed in,
 * or for the user once signed in. They cover paging, the colour of read titles, viewed marks sent
 * back, and deletion that stays tied to the right message. The server helper copies one of
 * PushApi's sets under the state lock. Those sets are keyed by "apps/" plus the device id, or by
 * "users/" plus the user id.
 */
package cn.solleza.dmprofile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import cn.solleza.dmprofile.ColorResources;
import cn.solleza.dmprofile.IdResources;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import stubserver.PushApi;

public class NewsPushActivityTest extends ProfileTest {

    /** The server's msgIds of the owner in one of PushApi's sets. */
    Set<Integer> server(Map<String, Set<Integer>> sets, String owner) {
        synchronized (state) {
            // Copying means later changes do not alter what an assertion compares, and an owner
            // with no entry gives an empty set.
            return new HashSet<>(sets.getOrDefault(owner, Set.of()));
        }
    }

    static int titleColor(View row) {
        return ((TextView) row.findViewById(IdResources.articleTitle)).getCurrentTextColor();
    }

    @Test
    public void pushedNewsOfTheDeviceOrUserPageAndOpeningOneMarksItViewed() throws Exception {
        String device = "apps/" + DeviceIdentity.getUniqueDeviceId(RuntimeEnvironment.getApplication());
        synchronized (state) {
            // Marking msgId 2 as viewed beforehand makes row 1 show the grey read colour, while
            // row 0 stays black.
            PushApi.viewed.computeIfAbsent(device, k -> new HashSet<>()).add(2);
        }
        NewsPushActivity a = open("dmlife://newspush");
        waitFor(() -> a.newsItems.size() == 5);
        assertEquals(View.VISIBLE, a.listView.getVisibility());
        assertEquals("Text|央行按兵不动，利率维持不变|热门|财经日报", describe(row(a.adapter, 0)));
        assertEquals(a.getResources().getColor(ColorResources.app_black), titleColor(row(a.adapter, 0)));
        assertEquals(a.getResources().getColor(ColorResources.app_grey), titleColor(row(a.adapter, 1)));

        pull(a.listView, false);
        // The first page shows 5 messages and one pull loads the 6th, after which paging is
        // disabled.
        waitFor(() -> a.newsItems.size() == 6);
        assertEquals(Mode.DISABLED, a.listView.getMode());
        assertFalse(a.listView.isRefreshing());

        row(a.adapter, 0).performClick();
        assertEquals("dmlife://article?aid=a1", nextStarted().getData().toString());
        waitFor(() -> a.newsItems.get(0).isRead());
        assertEquals("viewed", a.newsList.get(0).getViewedStatus());
        // Opening row 0 (msgId 1) adds 1 to the 2 marked beforehand.
        assertEquals(Set.of(1, 2), server(PushApi.viewed, device));

        signIn("push1");
        NewsPushActivity user = open("dmlife://newspush");
        waitFor(() -> user.newsItems.size() == 5);
        // The signed-in user's read marks are kept apart from the device's, so nothing shows as
        // read here.
        assertFalse(user.newsItems.get(0).isRead());
        row(user.adapter, 2).performClick();
        waitFor(() -> user.newsItems.get(2).isRead());
        assertEquals(Set.of(3), server(PushApi.viewed, "users/push1"));
    }

    @Test
    public void deletingAMessageKeepsLaterRowsOnTheirOwnMessages() throws Exception {
        NewsPushActivity a = open("dmlife://newspush");
        String device = "apps/" + DeviceIdentity.getUniqueDeviceId(a);
        waitFor(() -> a.newsItems.size() == 5);

        // A consumed long press lets no click follow when the finger lifts.
        assertTrue(screenRow(a.listView, 1).performLongClick());
        ShadowDialog.getLatestDialog().findViewById(IdResources.textview).performClick();
        waitFor(() -> a.newsItems.size() == 4);
        assertFalse(a.deleteDialog.isShowing());
        // Deleting screen row 1 removes msgId 2 on the server.
        assertEquals(Set.of(2), server(PushApi.deleted, device));
        assertEquals("黄金再创新高", text(screenRow(a.listView, 1), IdResources.articleTitle));

        screenRow(a.listView, 1).performClick();
        // After the deletion, screen row 1 must act on msgId 3, the message it now shows, and not
        // on the one that used to sit at that position.
        waitFor(() -> server(PushApi.viewed, device).equals(Set.of(3)));
        screenRow(a.listView, 1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(IdResources.textview).performClick();
        waitFor(() -> a.newsItems.size() == 3);
        assertEquals(Set.of(2, 3), server(PushApi.deleted, device));
    }
}
