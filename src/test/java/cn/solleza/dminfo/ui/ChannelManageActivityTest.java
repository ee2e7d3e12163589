package cn.solleza.dminfo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import cn.solleza.caijiajia.ui.MainActivity;
import cn.solleza.caijiajia.ui.SplashActivity;
import cn.solleza.dminfo.R;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.store.Configuration;

public class ChannelManageActivityTest extends ChannelScreenTest {

    /** Stores the server's configuration (with the channel categories) as the startup sync does. */
    private void configure() {
        JsonObject reply = new JsonObject();
        synchronized (state) {
            reply.add("all", state.config.deepCopy());
        }
        Configuration.getInstance().saveFromJson(reply.toString());
    }

    private static ViewGroup grid(ChannelManageActivity a) {
        run(50);
        return (ViewGroup) a.findViewById(R.id.dragGridView);
    }

    /** My channels as shown, a deleted-icon mark "x" after those that show one. */
    private static String cells(ChannelManageActivity a) {
        ViewGroup grid = grid(a);
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            cells.add(((TextView) cell.findViewById(R.id.channel_draggable_text)).getText()
                    + (cell.findViewById(R.id.deleteChannel).getVisibility() == View.VISIBLE ? "x" : ""));
        }
        return cells.toString();
    }

    /** Channel j of category i; "*" after the name when it is already mine (red, not pickable). */
    private static TextView category(ChannelManageActivity a, int i, int j) {
        run(50);
        ViewGroup categories = (ViewGroup) a.findViewById(R.id.categoryItems);
        return (TextView) ((ViewGroup) categories.getChildAt(i).findViewById(R.id.categoryGrid)).getChildAt(j).findViewById(R.id.channel_text);
    }

    private static String categories(ChannelManageActivity a) {
        List<String> names = new ArrayList<>();
        ViewGroup categories = (ViewGroup) a.findViewById(R.id.categoryItems);
        for (int i = 0; i < categories.getChildCount(); i++) {
            names.add(((TextView) categories.getChildAt(i).findViewById(R.id.categoryName)).getText() + ":");
            ViewGroup channels = (ViewGroup) categories.getChildAt(i).findViewById(R.id.categoryGrid);
            for (int j = 0; j < channels.getChildCount(); j++) {
                TextView channel = category(a, i, j);
                names.add(channel.getText() + (channel.getCurrentTextColor() == a.getResources().getColor(R.color.app_red) ? "*" : ""));
            }
        }
        return names.toString();
    }

    /** Presses cell from, holds it past the long-press delay, drags it onto cell to (when not -1) and lets go. */
    private static void drag(ChannelManageActivity a, int from, int to) {
        ViewGroup grid = grid(a);
        View start = grid.getChildAt(from);
        View end = grid.getChildAt(to < 0 ? from : to);
        float x0 = start.getLeft() + start.getWidth() / 2f, y0 = start.getTop() + start.getHeight() / 2f;
        float x1 = end.getLeft() + end.getWidth() / 2f, y1 = end.getTop() + end.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        run(600);
        for (int i = 1; i <= 10; i++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 600 + i * 20, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
            run(20);
        }
        run(400);
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    public void manageMyChannelsPickDragDeleteSaveThenOpenTheirTab() throws Exception {
        configure();
        navigators("headline", "subscribe", "stock", "fund");
        InfoContainerFragment home = openHome();
        home.getView().findViewById(R.id.info_add_channel).performClick();
        ChannelManageActivity a = launch(nextStarted());
        CheckBox edit = (CheckBox) a.findViewById(R.id.channel_edit);
        assertEquals("频道管理", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
        assertEquals("[头条, 订阅, 股票, 基金]", cells(a));
        assertEquals(a.getResources().getColor(R.color.app_red),
                ((TextView) grid(a).getChildAt(0).findViewById(R.id.channel_draggable_text)).getCurrentTextColor());
        assertEquals("[市场:, 股票*, 基金*, 外汇, 黄金, 经济:, 宏观]", categories(a));

        // Picking a channel adds it and switches edit mode on.
        category(a, 0, 2).performClick();
        assertTrue(edit.isChecked());
        assertEquals("完成", edit.getText().toString());
        assertEquals("[头条, 订阅, 股票x, 基金x, 外汇x]", cells(a));
        // Dragged onto the third place, it moves there.
        drag(a, 4, 2);
        assertEquals("[头条, 订阅, 外汇x, 股票x, 基金x]", cells(a));
        // The delete icon removes a channel, which can be picked again.
        grid(a).getChildAt(3).findViewById(R.id.deleteChannel).performClick();
        assertEquals("[头条, 订阅, 外汇x, 基金x]", cells(a));
        assertEquals("[市场:, 股票, 基金*, 外汇*, 黄金, 经济:, 宏观]", categories(a));
        assertEquals("[headline, subscribe, stock, fund]", stored());

        // Leaving edit mode saves: stored, sent, and the news tabs rebuilt.
        edit.performClick();
        assertEquals("编辑", edit.getText().toString());
        assertEquals("[头条, 订阅, 外汇, 基金]", cells(a));
        assertEquals("[headline, subscribe, forex, fund]", stored());
        waitFor(() -> onServer("apps/" + DeviceIdentity.getUniqueDeviceId(a)).equals("[headline, subscribe, forex, fund]"));
        assertEquals("[头条, 订阅, 外汇, 基金]", tabs(home).toString());

        // "添加更多" opens the channel search.
        standIn("channelSearch");
        a.findViewById(R.id.addMoreChannel).performClick();
        assertEquals("dmlife://channelSearch", opened());
        // A tap on a channel goes back to the news on its page.
        grid(a).getChildAt(3).performClick();
        assertTrue(a.isFinishing());
        run(400);
        assertEquals(3, home.contentPager.getCurrentItem());
    }

    @Test
    public void channelsArrivingAfterTheShellOpenedFillTheNewsTabsAndManageChannelsOpensOne() throws Exception {
        MainActivity shell;
        InfoContainerFragment home;
        // The server answers nothing while the test holds its state, as on a slow network, so
        // the splash opens the shell after its three seconds with no channel stored.
        synchronized (state) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitFor(splash::isFinishing);
            shell = launch(nextStarted());
            run(100);
            home = (InfoContainerFragment) shell.getSupportFragmentManager().findFragmentByTag(InfoContainerFragment.class.getName());
            assertEquals("[]", tabs(home).toString());
        }
        waitFor(() -> tabs(home).size() == 5);
        assertEquals("[头条, 订阅, 股票, 基金, 宏观]", tabs(home).toString());
        waitFor(() -> ((ChannelListFragment) home.fragments.get(0)).loaded);
        assertTrue(((ChannelListFragment) home.fragments.get(0)).adapter.getCount() > 0);

        home.getView().findViewById(R.id.info_add_channel).performClick();
        ChannelManageActivity a = launch(nextStarted());
        grid(a).getChildAt(2).performClick();
        assertTrue(a.isFinishing());
        run(400);
        assertEquals(2, home.contentPager.getCurrentItem());
    }

    @Test
    public void fixedChannelsAndEditModeRules() throws Exception {
        configure();
        navigators("headline", "subscribe", "stock", "fund", "macro");
        ChannelManageActivity a = open("dmlife://channelManage");
        CheckBox edit = (CheckBox) a.findViewById(R.id.channel_edit);
        // The first two channels cannot be dragged: a long press there starts nothing.
        drag(a, 1, 4);
        assertFalse(edit.isChecked());
        // Nor can another be dropped in their place; its long press switches edit mode on.
        drag(a, 4, 1);
        assertTrue(edit.isChecked());
        assertEquals("[头条, 订阅, 股票x, 基金x, 宏观x]", cells(a));
        edit.performClick();
        // Tapping a category channel that is already mine only switches edit mode on.
        category(a, 0, 0).performClick();
        assertTrue(edit.isChecked());
        assertEquals("[头条, 订阅, 股票x, 基金x, 宏观x]", cells(a));
        // While editing, a tap on a channel does not leave the screen.
        grid(a).getChildAt(0).performClick();
        assertFalse(a.isFinishing());
    }

    @Test
    public void aDragTheSystemCancelsEndsAndTakesItsFloatingCopyAway() throws Exception {
        configure();
        navigators("headline", "subscribe", "stock", "fund");
        ChannelManageActivity a = open("dmlife://channelManage");
        ShadowWindowManagerImpl windows = Shadow.extract(a.getWindowManager());
        int shown = windows.getViews().size();
        View cell = grid(a).getChildAt(2);
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        grid(a).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        run(600);
        grid(a).dispatchTouchEvent(MotionEvent.obtain(t, t + 650, MotionEvent.ACTION_MOVE, x, y + cell.getHeight(), 0));
        assertEquals(shown + 1, windows.getViews().size());
        grid(a).dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_CANCEL, x, y + cell.getHeight(), 0));
        assertEquals(shown, windows.getViews().size());
    }
}
