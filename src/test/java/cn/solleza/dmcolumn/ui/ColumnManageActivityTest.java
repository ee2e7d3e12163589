/*
 * Drives ColumnManageActivity, which lists columns grouped under a side list of categories,
 * against the stub server. The column list pages both ways: tapping a category loads its columns
 * plus a neighbouring page. The pull modes follow whether index 0 and the last item are loaded.
 * The helpers read rows as laid out, offset by the pull header and the first visible position, and
 * selected finds the category whose tip shows. Subscribing writes to the same store and server
 * list the detail screen uses, owned by the signed-in user when there is one.
 */
package cn.solleza.dmcolumn.ui;

import static cn.solleza.dmcolumn.ui.ColumnDetailActivityTest.open;
import static cn.solleza.dmcolumn.ui.ColumnDetailActivityTest.routeOtherScreen;
import static cn.solleza.dmcolumn.ui.ColumnDetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.solleza.dmcolumn.ColorRes;
import cn.solleza.dmcolumn.IdRes;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.dialog.ColumnDirectionDialog;
import cn.solleza.projectfoundation.model.User;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.store.UserStore;
import stubserver.State;
import stubserver.StubServer;
import testsupport.AppTest;

public class ColumnManageActivityTest extends AppTest {

    final State state = StubServer.state();

    private static ColumnManageActivity openLoaded() throws Exception {
        ColumnManageActivity a = open("dmlife://columnManage");
        // The first category's three columns do not fill the screen, so the next page follows.
        waitFor(() -> a.columns.size() == 6 && !a.columnList.isRefreshing());
        return a;
    }

    /** The ids of the loaded columns, in list order. */
    private static String ids(ColumnManageActivity a) {
        List<String> ids = new ArrayList<>();
        a.columns.forEach(c -> ids.add(c.getColumnId()));
        return String.join(",", ids);
    }

    /** The highlighted category's name. */
    private static String selected(ColumnManageActivity a) {
        for (int i = 0; i < a.categoryAdapter.getCount(); i++) {
            // Binds each category with no parent. The one whose selection tip is visible is the
            // highlighted one; if none is, the method returns null.
            View row = a.categoryAdapter.getView(i, null, null);
            if (row.findViewById(IdRes.group_selected_tip).getVisibility() == View.VISIBLE) {
                return text(row, IdRes.categoryText);
            }
        }
        return null;
    }

    /** Taps category i (0-based) in the category list. */
    private static void pick(ColumnManageActivity a, int i) {
        ListView list = ((PullToRefreshListView) a.findViewById(IdRes.categoryList)).getRefreshableView();
        // Positions are shifted by one for the pull header, so category 0 is item 1.
        list.performItemClick(null, i + 1, i + 1);
        run(50);
    }

    /** The on-screen row of column position i (0-based) of the column list. */
    private static View row(ColumnManageActivity a, int i) {
        ListView list = a.columnList.getRefreshableView();
        // Column i sits at adapter position i+1, behind the header. Subtracting the first visible
        // position makes it a child index, so the row must be on screen or getChildAt returns
        // null.
        return list.getChildAt(i + 1 - list.getFirstVisiblePosition());
    }

    @Test
    public void browseByCategoryPagesJumpsAndHighlightFollowsScrolling() throws Exception {
        ColumnManageActivity a = openLoaded();
        List<String> names = new ArrayList<>();
        a.categories.getCategories().forEach(c -> names.add(c.getName()));
        assertEquals(List.of("市场", "经济", "理财", "公司"), names);
        assertEquals("市场", selected(a));
        // The first category's three columns come first, then the next page of three.
        assertEquals("c1,c2,c4,c3,c5,c6", ids(a));
        assertEquals("早盘速递", text(row(a, 0), IdRes.columnTitle));
        assertEquals("订阅", text(row(a, 0), IdRes.subscribeColumn));

        pull(a.columnList, false);
        waitFor(() -> a.columns.size() == 9);
        // At 9 columns, index 0 is loaded and more remain, so only pull-up is offered. At 12 the
        // last item is in, so pulls are disabled.
        assertEquals(Mode.PULL_FROM_END, a.columnList.getMode());
        pull(a.columnList, false);
        waitFor(() -> a.columns.size() == 12);
        assertEquals(Mode.DISABLED, a.columnList.getMode());

        // The loaded category's first column lands at the top.
        pick(a, 1);
        // Category 1's first column is column 3, which is adapter position 4 with the header. It
        // scrolls to the top, so row(a, 3) is child 0.
        assertEquals("宏观周评", text(row(a, 3), IdRes.columnTitle));
        assertEquals(a.columnList.getRefreshableView().getFirstVisiblePosition(), 4);
        assertEquals("经济", selected(a));

        // A hard fling to the end moves the highlight to the category of the columns now on
        // screen, the last one.
        a.columnList.getRefreshableView().fling(20000);
        run(1500);
        assertEquals("公司", selected(a));
    }

    @Test
    public void aPageWithNoCategoriesLoads() throws Exception {
        synchronized (state) {
            // The flag makes the stub return no categories. It is cleared in finally so later
            // tests get them back.
            state.noColumnCategories = true;
        }
        try {
            ColumnManageActivity a = open("dmlife://columnManage");
            // The column sequence still fills the list.
            waitFor(() -> a.columns.size() == 3 && !a.columnList.isRefreshing());
            // Three columns load while the category list stays empty.
            assertEquals(0, a.categoryAdapter.getCount());
        } finally {
            synchronized (state) {
                state.noColumnCategories = false;
            }
        }
    }

    @Test
    public void pullModesFollowLowIndexHighIndexAndLastItem() throws Exception {
        ColumnManageActivity a = openLoaded();
        // Index 0 is loaded and more remain after it, so only pull-up is offered.
        assertEquals(Mode.PULL_FROM_END, a.columnList.getMode());

        // The last category, not loaded: its columns, then the page before them; pull-down only.
        pick(a, 3);
        // Picking an unloaded category replaces the list rather than adding to it, and its ids run
        // in order c7 to c12.
        waitFor(() -> ids(a).equals("c7,c8,c9,c10,c11,c12") && !a.columnList.isRefreshing());
        assertEquals("公司", selected(a));
        // The last item is loaded but index 0 is not, so only pull-down remains.
        assertEquals(Mode.PULL_FROM_START, a.columnList.getMode());

        // A middle category, not loaded: its columns and the next page; both ways.
        pick(a, 1);
        waitFor(() -> ids(a).equals("c3,c5,c6,c7,c8,c9") && !a.columnList.isRefreshing());
        run(1000);
        // A middle category leaves both ends unloaded, so both pulls are offered.
        assertEquals(Mode.BOTH, a.columnList.getMode());

        // Reaching index 0 drops pull-down, reaching the last item drops pull-up.
        pull(a.columnList, true);
        // A pull from the start loads the earlier page and reaches index 0 at 9 columns. The next
        // pull from the end reaches the last item at 12.
        waitFor(() -> a.columns.size() == 9);
        assertEquals(Mode.PULL_FROM_END, a.columnList.getMode());
        pull(a.columnList, false);
        waitFor(() -> a.columns.size() == 12);
        assertEquals(Mode.DISABLED, a.columnList.getMode());
    }

    @Test
    public void rowSubscribesAndUnsubscribesOpensItsColumnAndTitleButtonsOpenScreens() throws Exception {
        ColumnManageActivity a = openLoaded();
        String owner = "apps/" + DeviceIdentity.getUniqueDeviceId(a);
        // Row 0 is c1.
        TextView button = row(a, 0).findViewById(IdRes.subscribeColumn);
        button.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ColumnDirectionDialog);
        waitFor(() -> button.getText().toString().equals("已订阅"));
        assertEquals(a.getResources().getColor(ColorRes.app_grey), button.getCurrentTextColor());
        assertEquals("dmlife://column?cid=c1", ChannelStore.getInstance().getColumns().get(0).getLink());
        synchronized (state) {
            assertEquals("c1", state.subscribedColumns(owner).get(0).get("columnId").getAsString());
        }

        // Tapping the same button again unsubscribes, emptying both the store and the server list.
        button.performClick();
        waitFor(() -> button.getText().toString().equals("订阅"));
        assertTrue(ChannelStore.getInstance().getColumns().isEmpty());
        synchronized (state) {
            assertTrue(state.subscribedColumns(owner).isEmpty());
        }

        // Tapping a row's body opens ColumnDetailActivity with that column's link.
        row(a, 1).performClick();
        Intent column = nextStarted();
        assertEquals(ColumnDetailActivity.class.getName(), column.getComponent().getClassName());
        assertEquals("dmlife://column?cid=c2", column.getData().toString());

        // myColumns starts this module's MyColumnsActivity by class. columnSearch belongs to
        // another host, so it first gets a route and is then checked by its URL.
        a.findViewById(IdRes.myColumns).performClick();
        Intent mine = nextStarted();
        assertEquals(MyColumnsActivity.class.getName(), mine.getComponent().getClassName());
        routeOtherScreen("columnSearch");
        a.findViewById(IdRes.columnSearch).performClick();
        assertEquals("dmlife://columnSearch", nextStarted().getData().toString());
    }

    @Test
    public void subscribeStateComesFromTheStoreAndASignedInUserOwnsTheSubscription() throws Exception {
        // The saved user has only an id, yet the subscription is owned by users/u7 and the
        // device's own list stays empty.
        UserStore.getInstance().saveUser(new Gson().fromJson("{\"userId\":\"u7\"}", User.class));
        ColumnDetailActivity detail = open("dmlife://column?cid=c2");
        // The click waits until the column has loaded its id.
        waitFor(() -> detail.column.getColumnId() != null);
        detail.findViewById(IdRes.subscribe_text_column).performClick();
        waitFor(() -> ChannelStore.getInstance().containsColumn("c2"));
        synchronized (state) {
            assertEquals("c2", state.subscribedColumns("users/u7").get(0).get("columnId").getAsString());
            assertTrue(state.subscribedColumns("apps/" + DeviceIdentity.getUniqueDeviceId(detail)).isEmpty());
        }

        // Screens opened later read the state from the store.
        ColumnDetailActivity again = open("dmlife://column?cid=c2");
        // The label is read right after launch with no wait, so it comes from ChannelStore.
        assertEquals("已订阅", text(again.getWindow().getDecorView(), IdRes.subscribe_text_column));
        ColumnManageActivity a = openLoaded();
        // Row 1, c2, reads as subscribed from the store while row 0, c1, does not. Unsubscribing
        // here clears the store and users/u7's list on the server.
        TextView button = row(a, 1).findViewById(IdRes.subscribeColumn);
        assertEquals("已订阅", button.getText().toString());
        assertEquals("订阅", text(row(a, 0), IdRes.subscribeColumn));
        button.performClick();
        waitFor(() -> !ChannelStore.getInstance().containsColumn("c2"));
        synchronized (state) {
            assertTrue(state.subscribedColumns("users/u7").isEmpty());
        }
    }
}
