/*
 * Checks the search module's timing and failure rules: history order, debounced suggestions,
 * cancelled requests, failed pages, empty replies, and subscriptions made from a row that is
 * rebound before the reply arrives. Most tests open screens through SearchTest's helpers and wait
 * for replies from the stub server. Timing tests instead drive the main looper's clock directly,
 * so tasks run exactly when the test chooses. SearchApi.searchDown makes the stub fail searches,
 * and the @After method always turns it off again.
 */
package cn.solleza.dmsearch.ui;

import static cn.solleza.dmsearch.ui.SearchTest.open;
import static cn.solleza.dmsearch.ui.SearchTest.row;
import static cn.solleza.dmsearch.ui.SearchTest.rows;
import static cn.solleza.dmsearch.ui.SearchTest.search;
import static cn.solleza.dmsearch.ui.SearchTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;

import java.time.Duration;
import java.util.List;

import cn.solleza.dmsearch.IdResources;
import cn.solleza.projectfoundation.model.Article;
import cn.solleza.projectfoundation.model.Column;
import cn.solleza.projectfoundation.store.ChannelStore;
import stubserver.SearchApi;
import testsupport.AppTest;

public class SearchRulesTest extends AppTest {

    @After
    public void searchUp() {
        // Runs after every test, so a test that fails while searches are down does not break the
        // tests after it.
        SearchApi.searchDown = false;
    }

    /** Moves the main looper's clock only; replies from the server wait until it idles. */
    private static void clock(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void historyKeepsNewestFirstWithoutDuplicatesAndLaterPagesAddNone() throws Exception {
        ArticleSearchActivity a = open("dmlife://search");
        search(a, "基金");
        search(a, "早盘");
        search(a, "基金");
        // Searching a keyword that is already in the history moves it to the front: after 基金, 早盘
        // and 基金 again there are two entries, not three.
        assertEquals(List.of("基金", "早盘"), ChannelStore.getInstance().getSearchHistory());
        pull(a.searchResultList, false);
        // Loading the next page gives 6 rows but must not add a history entry.
        waitFor(() -> a.resultAdapter.getCount() == 6);
        assertEquals(List.of("基金", "早盘"), ChannelStore.getInstance().getSearchHistory());
    }

    @Test
    public void suggestionsWaitForAPauseInTypingAndCancelledRequestsDeliverNothing() throws Exception {
        ArticleSearchActivity a = open("dmlife://search");
        a.searchText.setText("基");
        // Less time passes than the suggestion delay, so the first keystroke's request is still
        // pending when the text changes.
        clock(50);
        a.searchText.setText("基金");
        // 60 ms after the second keystroke the keyword is still unset; it is set by the time 110
        // ms have passed.
        clock(60);
        // The first keystroke's request was dropped with the second keystroke.
        assertNull(a.keyword);
        clock(50);
        assertEquals("基金", a.keyword);

        // A search overtaken by an edit never lands (cancelled through one name of the request manager).
        a.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The edit arrives before the search's reply is handled; after 500 ms nothing from that
        // search may show, not even the loading or no-content frame.
        a.searchText.setText("基金观察");
        run(500);
        assertEquals(View.INVISIBLE, a.searchResultList.getVisibility());
        assertEquals(0, a.resultAdapter.getCount());
        assertEquals(View.GONE, a.loadingFrame.getVisibility());
        assertEquals(View.GONE, a.noContentFrame.getVisibility());

        // The same in channel search, through the other name.
        SearchTest.storeConfiguration();
        ChannelSearchActivity c = open("dmlife://channelSearch");
        c.searchText.setText("外");
        // The search runs as the one task due at 100 ms, so its reply can only land after the edit.
        clock(99);
        // clock(99) stops just short of the task due at 100 ms, and runOneTask runs only that
        // task, which sets the keyword and starts the search.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals("外", c.keyword);
        // Gives the reply time to arrive; it stays queued until the main looper idles.
        Thread.sleep(300);
        c.searchText.setText("基");
        // Idling delivers the queued reply for "外", which must be dropped because the edit
        // cancelled it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.items.isEmpty());
        waitFor(() -> !c.items.isEmpty());
        // The results come from the new "基" search.
        assertEquals("基金", c.items.get(0).getChannelName());
    }

    @Test
    public void failedSearchShowsErrorAndAFailedNextPageStopsRefreshingAndLoadsAgainOnTheNextPull() throws Exception {
        ArticleSearchActivity a = open("dmlife://search");
        SearchApi.searchDown = true;
        search(a, "基金");
        // A first search that fails shows the error text in the no-content frame.
        assertEquals(View.VISIBLE, a.noContentFrame.getVisibility());
        assertEquals("搜索失败，请重试", a.noContentText.getText().toString());

        SearchApi.searchDown = false;
        search(a, "基金");
        assertEquals(4, a.resultAdapter.getCount());
        SearchApi.searchDown = true;
        pull(a.searchResultList, false);
        // The pull starts a refresh of the next page, which then fails.
        assertTrue(a.searchResultList.isRefreshing());
        waitFor(() -> !a.searchResultList.isRefreshing());
        assertEquals(4, a.resultAdapter.getCount());
        // A failed later page keeps the four rows and does not show the no-content frame.
        assertEquals(View.GONE, a.noContentFrame.getVisibility());

        SearchApi.searchDown = false;
        pull(a.searchResultList, false);
        waitFor(() -> a.resultAdapter.getCount() == 6);
        // The next pull asks for the same page again and appends two rows, the first of them a
        // picture row.
        assertEquals("pic 基金观察：新发基金回暖", rows(a).get(4));
        assertFalse(a.searchResultList.isRefreshing());
    }

    @Test
    public void anEmptyReplyShowsNoResultsAndAThreePictureRowWithFewerPicturesStillShows() throws Exception {
        ArticleSearchActivity a = open("dmlife://search");
        // Shows the loading frame, as a search in progress would, before a null reply arrives.
        a.loadingFrame.setVisibility(View.VISIBLE);
        // Calls the callback directly with a null reply; it must be treated as an empty result
        // rather than fail.
        new ArticleSearchCallback(a).onSuccess(null);
        assertEquals("没有找到相关结果", a.noContentText.getText().toString());
        ColumnSearchActivity c = open("dmlife://columnSearch");
        new ColumnSearchCallback(c).onSuccess(null);
        assertEquals("没有找到相关结果", c.noContentText.getText().toString());

        Article item = new Article();
        item.setLayout(3);
        item.setTitle("两张图");
        item.setPicUrls(List.of("a.png", "b.png"));
        // The null reply left the list empty, so this two-picture layout 3 item becomes row 0 and
        // must still bind.
        a.resultData.getItems().add(item);
        assertEquals("两张图", text(row(a, 0), IdResources.articleTitle));
    }

    @Test
    public void columnSubscriptionsReachTheStoreWhenTheRowShowsAnotherColumnByTheReply() throws Exception {
        ColumnSearchActivity a = open("dmlife://columnSearch");
        Column column = new Column();
        column.setColumnId("c2");
        Column other = new Column();
        other.setColumnId("c1");
        a.columns.add(column);
        View row = a.columnAdapter.getView(0, null, a.resultList);

        // Each tap's row is bound to another column before the server answers.
        row.findViewById(IdResources.subscribeColumn).performClick();
        // Before the reply arrives the same row view is rebound to c1, yet the store must still
        // receive c2, the column that was tapped.
        a.columns.add(0, other);
        a.columnAdapter.getView(0, row, a.resultList);
        waitFor(() -> ChannelStore.getInstance().containsColumn("c2"));
        a.columns.remove(0);
        // Rebinding the row to c2 shows it as subscribed.
        TextView button = a.columnAdapter.getView(0, row, a.resultList).findViewById(IdResources.subscribeColumn);
        assertEquals("已订阅", button.getText().toString());

        button.performClick();
        a.columns.add(0, other);
        // The unsubscribe works the same way: the row shows c1 when the reply arrives, and c2 is
        // still removed.
        a.columnAdapter.getView(0, row, a.resultList);
        waitFor(() -> !ChannelStore.getInstance().containsColumn("c2"));
    }
}
