package cn.solleza.dmcolumn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.solleza.dmcolumn.ColorRes;
import cn.solleza.dmcolumn.IdRes;
import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.dialog.ColumnDirectionDialog;
import cn.solleza.projectfoundation.model.Column;
import cn.solleza.projectfoundation.model.ContentBundle;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.store.ObjectCache;
import stubserver.State;
import stubserver.StubServer;
import testsupport.AppTest;

public class ColumnDetailActivityTest extends AppTest {

    final State state = StubServer.state();

    /** Opens a dmlife:// URL as the app does and returns the screen it starts. */
    static <T extends Activity> T open(String url) throws Exception {
        // A throwaway Activity that is already set up is the launcher's context. The intent it
        // starts is taken from nextStarted and launched.
        ModuleLauncher.getInstance().launch(Robolectric.buildActivity(Activity.class).setup().get(), url);
        return launch(nextStarted());
    }

    /** Gives a host of another module a route, so the URL it is launched with can be read. */
    static void routeOtherScreen(String host) {
        // The cache entry gives the host an activity name, so the intent launched for that host
        // can be read back with nextStarted.
        ContentBundle bundle = new ContentBundle();
        bundle.activityName = "other.Screen";
        ObjectCache.getInstance().put(host, bundle);
    }

    /** The list's article rows as "title|tag|source", bound by the screen's adapter. */
    static List<String> rows(ColumnDetailActivity a) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < a.columnAdapter.getCount(); i++) {
            // Passing a null convertView each time inflates a new row, so one position's binding
            // cannot carry over into the next.
            View row = a.columnAdapter.getView(i, null, a.columnList.getRefreshableView());
            TextView tag = row.findViewById(IdRes.articleTag);
            // A hidden tag leaves the middle field empty, as in "title||source".
            rows.add(text(row, IdRes.articleTitle) + "|" + (tag.getVisibility() == View.VISIBLE ? tag.getText() : "")
                    + "|" + text(row, IdRes.articleSource));
        }
        return rows;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private ColumnDetailActivity openLoaded(String cid) throws Exception {
        ColumnDetailActivity a = open("dmlife://column?cid=" + cid);
        // The wait is on the items, not the title, so the first page is in before any assertion.
        waitFor(() -> !a.columnDetail.getColumnItems().isEmpty());
        return a;
    }

    @Test
    public void columnScreenShowsColumnAndPagesArticlesAndLeavingCancelsTheLoad() throws Exception {
        ColumnDetailActivity a = openLoaded("c1");
        assertEquals("早盘速递", a.titleText.getText().toString());
        assertEquals("早盘速递", a.columnTitle.getText().toString());
        assertEquals("每个交易日开盘前的市场要点", a.columnDesp.getText().toString());
        assertEquals("订阅", text(a.getWindow().getDecorView(), IdRes.subscribe_text_column));
        assertFalse(a.loadingDialog.isShowing());
        // The picture arrives even after a collection: Picasso holds its target only weakly.
        System.gc();
        waitFor(() -> a.columnImg.getDrawable() != null && a.headerImg.getDrawable() != null);
        // Newest first; a three-picture row with two pictures shows too.
        assertEquals(List.of("A股三大指数集体高开|热门|早盘速递", "隔夜美股收涨，科技股领涨||早盘速递",
                "今日关注：三家公司发布业绩|推广|早盘速递"), rows(a));
        // The first page is in and more remain, so both pulls are offered.
        assertEquals(Mode.BOTH, a.columnList.getMode());

        // A pull from the end loads the next page, taking the list from 3 items to 5. Then no page
        // is left, so only pull-down remains.
        pull(a.columnList, false);
        waitFor(() -> a.columnDetail.getColumnItems().size() == 5);
        assertEquals("人民币汇率小幅走强|要闻|早盘速递", rows(a).get(4));
        assertEquals(Mode.PULL_FROM_START, a.columnList.getMode());

        // A pull from the start reloads page 1. The list drops back to 3 items, both modes return
        // and refreshing stops.
        pull(a.columnList, true);
        waitFor(() -> a.columnDetail.getColumnItems().size() == 3);
        assertEquals(Mode.BOTH, a.columnList.getMode());
        assertFalse(a.columnList.isRefreshing());

        // Back while the next page is still on its way: the screen closes and the page never lands.
        synchronized (state) {
            // The pull and the back press happen while the state's lock is held, so the request is
            // still open at onBackPressed. run(300) then lets it finish after the lock is
            // released, and the list must still hold 3 items.
            pull(a.columnList, false);
            assertTrue(a.columnList.isRefreshing());
            a.onBackPressed();
        }
        run(300);
        assertTrue(a.isFinishing());
        assertEquals(3, a.columnDetail.getColumnItems().size());
    }

    @Test
    public void articleRowOpensTheArticleAndTurnsGrey() throws Exception {
        // The article host gets a route, so the tap's launch can be read back.
        routeOtherScreen("article");
        ColumnDetailActivity a = openLoaded("c1");
        ListView list = a.columnList.getRefreshableView();
        // Position 0 is the pull header, 1 the column header.
        View row = list.getChildAt(2 - list.getFirstVisiblePosition());
        row.performClick();
        assertEquals("dmlife://article?aid=a101", nextStarted().getData().toString());
        // A fresh bind after the tap draws the title grey, so the read state is kept per item and
        // not only on the tapped view.
        View rebound = a.columnAdapter.getView(0, null, list);
        assertEquals(a.getResources().getColor(ColorRes.app_grey),
                ((TextView) rebound.findViewById(IdRes.articleTitle)).getCurrentTextColor());

        // A promoted row (layout 4) bound on a recycled right-picture row opens nothing.
        ColumnDetailActivity b = openLoaded("c2");
        ListView bList = b.columnList.getRefreshableView();
        // Position 1 is bound first, and its view is passed as convertView for position 2.
        // Clicking the reused row starts nothing, so nextStarted is null.
        b.columnAdapter.getView(2, b.columnAdapter.getView(1, null, bList), bList).performClick();
        assertNull(nextStarted());
    }

    @Test
    public void subscribeAndUnsubscribeWithTheTipOnce() throws Exception {
        ColumnDetailActivity a = openLoaded("c2");
        // With no user signed in, the subscription's owner key is "apps/" plus the device id.
        String owner = "apps/" + DeviceIdentity.getUniqueDeviceId(a);
        TextView button = a.findViewById(IdRes.subscribe_text_column);
        button.performClick();
        // The first subscribe shows the ColumnDirectionDialog tip while the request runs.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ColumnDirectionDialog);
        waitFor(() -> button.getText().toString().equals("已订阅"));
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        Column stored = ChannelStore.getInstance().getColumns().get(0);
        assertEquals("c2 基金观察 dmlife://column?cid=c2", stored.getColumnId() + " " + stored.getName() + " " + stored.getLink());
        synchronized (state) {
            assertEquals("c2", state.subscribedColumns(owner).get(0).get("columnId").getAsString());
        }
        // The tip is dismissed, but it stays the latest dialog for the check at the end.
        ShadowDialog.getLatestDialog().dismiss();

        // A tap on the enclosing subscribe_column view, not the text, also toggles. The label
        // turns back and both the store and the server list empty.
        a.findViewById(IdRes.subscribe_column).performClick();
        waitFor(() -> button.getText().toString().equals("订阅"));
        assertEquals("已取消订阅", ShadowToast.getTextOfLatestToast());
        assertTrue(ChannelStore.getInstance().getColumns().isEmpty());
        synchronized (state) {
            assertTrue(state.subscribedColumns(owner).isEmpty());
        }

        // The tip shows only the first time.
        Dialog tip = ShadowDialog.getLatestDialog();
        // The latest dialog after resubscribing is still the first tip, so no new tip was shown.
        button.performClick();
        waitFor(() -> button.getText().toString().equals("已订阅"));
        assertEquals(tip, ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareSendsTheColumnThroughTheShareSheet() throws Exception {
        ColumnDetailActivity a = openLoaded("c1");
        // Share opens a sheet whose platform list fills in asynchronously. Item 3 shares to
        // SinaWeibo, logged under the ShareSDK tag as "platform: title | description | page |
        // picture".
        a.findViewById(IdRes.share_text_column).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView platforms = sheet.findViewById(android.R.id.list);
        waitFor(() -> platforms.getAdapter() != null);
        platforms.performItemClick(null, 3, 3);
        List<ShadowLog.LogItem> shares = ShadowLog.getLogsForTag("ShareSDK");
        assertEquals("SinaWeibo: 早盘速递 | 每个交易日开盘前的市场要点 | " + state.base + "/pages/c1 | " + state.base + "/pics/column1.png",
                shares.get(shares.size() - 1).msg);
    }
}
