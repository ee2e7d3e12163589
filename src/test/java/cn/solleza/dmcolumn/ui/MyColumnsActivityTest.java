/*
 * Opens the my-columns screen by its dmlife URL twice. The first time nothing is subscribed, and
 * the test checks the empty panel, its text and the title. The second time column c2 has been
 * subscribed on its detail screen, and the test checks the row shown for it and that tapping the
 * row starts the column screen with the same URL. The subscription stored in ChannelStore is the
 * state that links the two openings.
 */
package cn.solleza.dmcolumn.ui;

import static cn.solleza.dmcolumn.ui.ColumnDetailActivityTest.open;
import static cn.solleza.dmcolumn.ui.ColumnDetailActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

import cn.solleza.dmcolumn.IdRes;
import cn.solleza.projectfoundation.store.ChannelStore;
import testsupport.AppTest;

public class MyColumnsActivityTest extends AppTest {

    @Test
    public void myColumnsShowsTheEmptyTextOrTheSubscribedColumnsAndOpensOne() throws Exception {
        MyColumnsActivity empty = open("dmlife://myColumns");
        assertEquals(View.VISIBLE, empty.findViewById(IdRes.my_columns_no_content).getVisibility());
        // In the empty state the list is expected to be INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, empty.findViewById(IdRes.myColumns).getVisibility());
        assertEquals("你还没有订阅栏目", text(empty.getWindow().getDecorView(), IdRes.no_content_available));
        assertEquals("我的栏目", text(empty.getWindow().getDecorView(), IdRes.title_text));

        // A column subscribed on its own screen.
        ColumnDetailActivity detail = open("dmlife://column?cid=c2");
        // Subscribe is pressed only after the detail screen has loaded its column, so the click
        // acts on a known column id.
        waitFor(() -> detail.column.getColumnId() != null);
        detail.findViewById(IdRes.subscribe_text_column).performClick();
        // Polls until ChannelStore holds c2, because the second opening of the list is expected to
        // show it.
        waitFor(() -> ChannelStore.getInstance().containsColumn("c2"));

        MyColumnsActivity mine = open("dmlife://myColumns");
        assertEquals(View.GONE, mine.findViewById(IdRes.my_columns_no_content).getVisibility());
        ListView list = ((PullToRefreshListView) mine.findViewById(IdRes.myColumns)).getRefreshableView();
        // Adapter position 1 is taken as c2's row. Subtracting the first visible position turns
        // the adapter position into a child index: with no scrolling, 1 - 0 gives child 1.
        View row = list.getChildAt(1 - list.getFirstVisiblePosition());
        assertEquals("基金观察", text(row, IdRes.columnTitle));
        assertEquals("基金净值与持仓变化", text(row, IdRes.columnDesp));
        row.performClick();
        // The tap is checked through the next started intent. Both its component class and its
        // data must match the column's URL.
        Intent column = nextStarted();
        assertEquals(ColumnDetailActivity.class.getName(), column.getComponent().getClassName());
        assertEquals("dmlife://column?cid=c2", column.getData().toString());
    }
}
