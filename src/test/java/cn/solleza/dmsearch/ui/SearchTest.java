package cn.solleza.dmsearch.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.solleza.dminfo.R;
import cn.solleza.dminfo.ui.InfoContainerFragment;
import cn.solleza.dmsearch.ColorResources;
import cn.solleza.dmsearch.IdResources;
import cn.solleza.foundation.customview.PagerSlidingTabStrip;
import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.dialog.ColumnDirectionDialog;
import cn.solleza.projectfoundation.model.ContentBundle;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.store.Configuration;
import cn.solleza.projectfoundation.store.ObjectCache;
import stubserver.State;
import stubserver.StubServer;
import testsupport.AppTest;

public class SearchTest extends AppTest {

    /**
     * The stub server's shared state; reads of it are made while holding its lock.
     */
    final State state = StubServer.state();

    /** Opens a dmlife:// URL as the app does and returns the screen it starts. */
    static <T extends Activity> T open(String url) throws Exception {
        // Launches from a throwaway activity, then starts the screen the launcher asked for.
        ModuleLauncher.getInstance().launch(Robolectric.buildActivity(Activity.class).setup().get(), url);
        return launch(nextStarted());
    }

    /** The URL of the next screen started, or null. */
    static String opened() {
        // Returns null when no screen was started, so an assertion on it fails cleanly rather than
        // throwing.
        Intent intent = nextStarted();
        return intent == null ? null : intent.getDataString();
    }

    /** Gives the channel screen (another issue's) a route, so the URL it is launched with can be read. */
    static void routeOtherScreens() {
        // Lets the launcher build an intent to the customChannel route, so the URL it is given can
        // be read.
        ContentBundle bundle = new ContentBundle();
        bundle.activityName = "other.Screen";
        ObjectCache.getInstance().put("customChannel", bundle);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Row i of the results as the adapter binds it. */
    static View row(ArticleSearchActivity a, int i) {
        // Passes the real list as parent so rows are inflated as they would be on screen.
        return a.resultAdapter.getView(i, null, a.searchResultList.getRefreshableView());
    }

    /** The results as "kind title": channel rows with their button, groups by banner, else text or pic. */
    static List<String> rows(ArticleSearchActivity a) {
        // Each row is described by which views it contains, not by its type, so a renamed holder
        // does not affect these descriptions.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < a.resultAdapter.getCount(); i++) {
            View r = row(a, i);
            // Group rows also contain a banner, so the moreInfo check must come first or groups
            // would be read as channel rows.
            if (r.findViewById(IdResources.moreInfo) != null) {
                rows.add(text(r, IdResources.groupBanner) + " " + text(r, IdResources.groupTitle));
            } else if (r.findViewById(IdResources.groupBanner) != null) {
                // For a channel row the banner is its subscribe button, so the button text ends
                // the description.
                rows.add("channel " + text(r, IdResources.groupTitle) + " " + text(r, IdResources.groupBanner));
            } else {
                rows.add((r.findViewById(IdResources.articleImage) != null ? "pic " : "text ") + text(r, IdResources.articleTitle));
            }
        }
        return rows;
    }

    /** Types the keyword and sends the keyboard's search action, then waits for the first page. */
    static void search(ArticleSearchActivity a, String keyword) {
        a.searchText.setText(keyword);
        a.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for the loading frame to hide, which happens whether the search succeeds, fails or
        // finds nothing.
        waitFor(() -> a.loadingFrame.getVisibility() == View.GONE);
    }

    static void tap(AdapterView<?> list, int position) {
        // Clicks with no view, using the position as the id.
        list.performItemClick(null, position, position);
    }

    /** Navigators stored as the splash screen leaves them. */
    void storeNavigators(String... ids) {
        List<JsonObject> channels = new ArrayList<>();
        for (String id : ids) {
            channels.add(state.channels.get(id));
        }
        // Stores the chosen channels as one JSON array of the stub's channel objects, in the order
        // given.
        ChannelStore.getInstance().setNavigatorsJson(new Gson().toJson(channels));
    }

    /** The configuration as the splash screen stores it (the recommended channels among it). */
    static void storeConfiguration() {
        // globalVersion is set to 3 along with the stub's "all" config.
        Configuration.getInstance().saveFromJson("{\"globalVersion\":3,\"all\":" + StubServer.state().config + "}");
    }

    /** The channel ids the server keeps for this device. */
    String serverNavigator(Activity a) {
        List<String> ids = new ArrayList<>();
        synchronized (state) {
            // Reads the navigator list the server keeps under "apps/" plus the device id and joins
            // its channel ids with commas, for example "headline,stock,fund".
            state.navigator("apps/" + DeviceIdentity.getUniqueDeviceId(a)).forEach(c -> ids.add(c.get("channelId").getAsString()));
        }
        return String.join(",", ids);
    }

    @Test
    public void openingShowsHotWordsAboveHistoryAndTappingEitherSearchesIt() throws Exception {
        ChannelStore.getInstance().addSearchHistory("黄金");
        ArticleSearchActivity a = open("dmlife://search");
        // The front page has two children: the hot-words grid and then the history list.
        waitFor(() -> a.searchFrontierLayout.getChildCount() == 2);
        AdapterView<?> grid = a.searchFrontierLayout.getChildAt(0).findViewById(IdResources.hotWordsGrid);
        assertEquals(3, grid.getCount());
        assertEquals("早盘", grid.getAdapter().getItem(1));
        View history = a.searchFrontierLayout.getChildAt(1);
        assertEquals(View.VISIBLE, history.getVisibility());
        AdapterView<?> historyList = history.findViewById(IdResources.searchHistoryList);
        assertEquals("黄金", historyList.getAdapter().getItem(0));

        // Tapping hot word 1 fills the text box and searches it, so 早盘 goes in front of the
        // earlier 黄金.
        tap(grid, 1);
        assertEquals("早盘", a.searchText.getText().toString());
        waitFor(() -> a.searchResultList.getVisibility() == View.VISIBLE);
        assertEquals("栏目 早盘速递", rows(a).get(0));
        assertEquals(List.of("早盘", "黄金"), ChannelStore.getInstance().getSearchHistory());

        // Tapping the history entry moves 黄金 back to the front.
        tap(historyList, 0);
        assertEquals("黄金", a.searchText.getText().toString());
        waitFor(() -> a.resultAdapter.getCount() == 3);
        assertEquals(List.of("channel 黄金 订阅", "text 金价站上新高", "text 金价创历史新高"), rows(a));
        assertEquals(List.of("黄金", "早盘"), ChannelStore.getInstance().getSearchHistory());
    }

    @Test
    public void typingSuggestsChannelsAfterAPauseAndASuggestionSearchesThatChannel() throws Exception {
        routeOtherScreens();
        ArticleSearchActivity a = open("dmlife://search");
        a.searchText.setText("基");
        // The clear button and the "搜索：" tip appear as soon as there is text, without waiting for
        // the suggestion delay.
        assertEquals(View.VISIBLE, a.clearButton.getVisibility());
        assertEquals("搜索：基", a.searchKeyTip.getText().toString());
        run(60);
        // After 60 ms the suggestion list is still hidden; it appears only after the pause.
        assertEquals(View.INVISIBLE, a.preSearchList.getVisibility());
        waitFor(() -> a.preSearchList.getVisibility() == View.VISIBLE);
        assertEquals("基金", text(a.preSearchAdapter.getView(0, null, a.preSearchList), IdResources.preSearch));
        assertEquals(1, a.suggestions.size());

        tap(a.preSearchList, 0);
        assertEquals("基金", a.searchText.getText().toString());
        waitFor(() -> a.searchResultList.getVisibility() == View.VISIBLE);
        assertEquals("channel 基金 订阅", rows(a).get(0));
        row(a, 0).performClick();
        // The name 基金, encoded twice: the channel screen decodes it twice.
        assertEquals("dmlife://customChannel?i=fund&t=3&n=%25E5%259F%25BA%25E9%2587%2591", opened());
    }

    @Test
    public void searchShowsRowsByTypeKeepsHistoryPagesToTheLastAndShowsEmptyState() throws Exception {
        ArticleSearchActivity a = open("dmlife://search");
        search(a, "基金");
        // The first page has four rows: a channel row, a group row, a picture row and a second
        // group row.
        assertEquals(List.of("channel 基金 订阅", "栏目 基金观察", "pic 基金定投怎么选", "频道 基金"), rows(a));
        assertEquals("基金的最新资讯", text(row(a, 0), IdResources.groupDescription));
        assertEquals("更多基金观察资讯", text(row(a, 1), IdResources.moreInfo));
        // The group row nests two sub-items inside its container.
        assertEquals(2, ((ViewGroup) row(a, 1).findViewById(IdResources.subItemContainer)).getChildCount());
        assertEquals(List.of("基金"), ChannelStore.getInstance().getSearchHistory());
        // PULL_FROM_END while more pages remain; after the last page the mode is DISABLED and no
        // refresh is left running.
        assertEquals(Mode.PULL_FROM_END, a.searchResultList.getMode());

        pull(a.searchResultList, false);
        waitFor(() -> a.resultAdapter.getCount() == 6);
        assertEquals(List.of("pic 基金观察：新发基金回暖", "text 基金观察：仓位变化"), rows(a).subList(4, 6));
        assertEquals(Mode.DISABLED, a.searchResultList.getMode());
        assertFalse(a.searchResultList.isRefreshing());

        search(a, "无此内容");
        assertEquals(View.VISIBLE, a.noContentFrame.getVisibility());
        assertEquals("没有找到相关结果", a.noContentText.getText().toString());
        assertEquals(0, a.resultAdapter.getCount());
        // A search with no results still goes to the front of the history.
        assertEquals(List.of("无此内容", "基金"), ChannelStore.getInstance().getSearchHistory());
    }

    @Test
    public void tagLinkSearchesTheArticlesCarryingThatTag() throws Exception {
        // A tag link puts the tag into the search box and searches it straight away.
        ArticleSearchActivity a = open("dmlife://tag?tid=银行");
        assertEquals("银行", a.searchText.getText().toString());
        waitFor(() -> a.searchResultList.getVisibility() == View.VISIBLE);
        assertEquals(List.of("栏目 银行理财", "text 央行维持利率不变", "pic 银行理财收益率继续下行"), rows(a));
    }

    @Test
    public void clearButtonEmptiesInputAndFooterClearsHistory() throws Exception {
        ChannelStore.getInstance().addSearchHistory("黄金");
        ArticleSearchActivity a = open("dmlife://search");
        search(a, "基金");
        a.clearButton.performClick();
        assertEquals("", a.searchText.getText().toString());
        assertEquals(View.GONE, a.clearButton.getVisibility());
        assertEquals(View.INVISIBLE, a.searchResultList.getVisibility());
        assertEquals(0, a.resultAdapter.getCount());
        View history = a.findViewById(IdResources.searchHistoryList);
        // After clearing, the history list is shown again, with the most recent keyword first.
        assertEquals(List.of("基金", "黄金"), a.historyWords);
        assertTrue(history.isShown());

        // Gives the list time to lay out its children, so its last child, the footer, exists and
        // can be clicked.
        run(100);
        ListView list = (ListView) history;
        // Clicking the footer clears the stored history and hides the list.
        list.getChildAt(list.getChildCount() - 1).performClick();
        assertTrue(ChannelStore.getInstance().getSearchHistory().isEmpty());
        assertFalse(history.isShown());
    }

    @Test
    public void resultRowsOpenTheirArticleColumnAndChannel() throws Exception {
        routeOtherScreens();
        ArticleSearchActivity a = open("dmlife://search");
        search(a, "基金");
        row(a, 2).performClick();
        Intent article = nextStarted();
        assertEquals("dmlife://article?aid=f1", article.getDataString());
        assertEquals("cn.solleza.dmarticle.ui.ArticleActivity", article.getComponent().getClassName());
        TextView title = row(a, 2).findViewById(IdResources.articleTitle);
        // Binding the row again after it was opened shows its title in app grey.
        assertEquals(a.getResources().getColor(ColorResources.app_grey), title.getCurrentTextColor());

        View column = row(a, 1);
        column.findViewById(IdResources.groupContainer).performClick();
        assertEquals("dmlife://column?cid=c2", opened());
        ((ViewGroup) column.findViewById(IdResources.subItemContainer)).getChildAt(0).performClick();
        assertEquals("dmlife://article?aid=c2a", opened());
        // The group row's container opens the column, and its first sub-item opens that sub-item's
        // article.
        row(a, 3).findViewById(IdResources.moreInfo).performClick();
        // The more-info link carries the channel name unencoded, unlike the double-encoded name
        // sent when a channel row is tapped.
        assertEquals("dmlife://customChannel?i=fund&t=3&n=基金", opened());
    }

    @Test
    public void subscribingAChannelFromResultsStoresAndSendsTheListAndTabsFollow() throws Exception {
        // The home tabs start from two stored navigators, so a subscribe must add a third tab.
        storeNavigators("headline", "stock");
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InfoContainerFragment home = new InfoContainerFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commit();
        run(100);
        ViewGroup tabs = (ViewGroup) ((PagerSlidingTabStrip) home.getView().findViewById(R.id.info_navigation)).getChildAt(0);
        assertEquals(2, tabs.getChildCount());

        ArticleSearchActivity a = open("dmlife://search");
        search(a, "基金");
        TextView button = row(a, 0).findViewById(IdResources.groupBanner);
        button.performClick();
        assertEquals("已订阅", button.getText().toString());
        assertEquals("已添加到我的频道", ShadowToast.getTextOfLatestToast());
        // The subscribed channel is added to the stored navigators at index 2, after the two
        // existing ones.
        assertEquals("fund", ChannelStore.getInstance().getNavigators().get(2).getChannelId());
        waitFor(() -> serverNavigator(a).equals("headline,stock,fund"));
        // Gives the home fragment time to rebuild its tabs from the updated navigators.
        run(100);
        assertEquals(3, tabs.getChildCount());
        assertEquals("基金", ((TextView) tabs.getChildAt(2)).getText().toString());

        button.performClick();
        assertEquals("订阅", button.getText().toString());
        assertEquals("已从我的频道移除", ShadowToast.getTextOfLatestToast());
        // Unsubscribing removes the channel from the server's list too, and the tabs go back to
        // two.
        waitFor(() -> serverNavigator(a).equals("headline,stock"));
        run(100);
        assertEquals(2, tabs.getChildCount());
    }

    @Test
    public void channelSearchShowsRecommendedChannelsFindsByPrefixSubscribesAndOpens() throws Exception {
        routeOtherScreens();
        storeNavigators("headline", "stock");
        storeConfiguration();
        ChannelSearchActivity a = open("dmlife://channelSearch");
        AdapterView<?> grid = a.findViewById(IdResources.hotChannelGrid);
        // The two recommended channels come from the stored configuration.
        assertEquals(2, grid.getCount());
        assertEquals("黄金", text(grid.getAdapter().getView(1, null, grid), IdResources.hot_key_word));
        tap(grid, 1);
        // The tap opens the channel's route with its name encoded twice, as for a channel row from
        // search results.
        assertEquals("dmlife://customChannel?i=gold&t=4&n=%25E9%25BB%2584%25E9%2587%2591", opened());

        a.searchText.setText("外");
        // Typing alone starts the search by prefix; no search action is sent.
        waitFor(() -> a.resultList.getVisibility() == View.VISIBLE);
        View row = a.resultAdapter.getView(0, null, a.resultList);
        assertEquals("外汇", text(row, IdResources.channelTitle));
        TextView button = row.findViewById(IdResources.channelSubscribe);
        assertEquals("订阅", button.getText().toString());
        button.performClick();
        assertEquals("已订阅", button.getText().toString());
        // The store is updated at once, while the server list changes later and is waited for.
        assertTrue(ChannelStore.getInstance().containsNavigator("forex"));
        waitFor(() -> serverNavigator(a).equals("headline,stock,forex"));
        button.performClick();
        assertEquals("订阅", button.getText().toString());
        waitFor(() -> serverNavigator(a).equals("headline,stock"));

        tap(a.resultList, 0);
        assertEquals("dmlife://customChannel?i=forex&t=3&n=%25E5%25A4%2596%25E6%25B1%2587", opened());
        a.searchText.setText("无");
        // A prefix that matches nothing shows the no-content frame and hides the result list.
        waitFor(() -> a.noContentFrame.getVisibility() == View.VISIBLE);
        assertEquals("没有找到相关结果", a.noContentText.getText().toString());
        assertEquals(View.GONE, a.resultList.getVisibility());
    }

    @Test
    public void columnSearchFindsByPrefixSubscribesWithTipUnsubscribesAndOpens() throws Exception {
        ColumnSearchActivity a = open("dmlife://columnSearch");
        a.searchText.setText("基");
        // Column search also starts from typing alone and finds one column by prefix.
        waitFor(() -> a.columns.size() == 1);
        View row = a.columnAdapter.getView(0, null, a.resultList);
        assertEquals("基金观察", text(row, IdResources.columnTitle));
        TextView button = row.findViewById(IdResources.subscribeColumn);
        assertEquals("订阅", button.getText().toString());
        button.performClick();
        // The first subscribe shows a ColumnDirectionDialog tip.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ColumnDirectionDialog);
        // The button text changes only after the reply, so the test waits for it.
        waitFor(() -> button.getText().toString().equals("已订阅"));
        assertTrue(ChannelStore.getInstance().containsColumn("c2"));
        String owner = "apps/" + DeviceIdentity.getUniqueDeviceId(a);
        synchronized (state) {
            // The server stores the subscription under the device's "apps/" owner key.
            assertEquals("c2", state.subscribedColumns(owner).get(0).get("columnId").getAsString());
        }
        button.performClick();
        waitFor(() -> button.getText().toString().equals("订阅"));
        assertFalse(ChannelStore.getInstance().containsColumn("c2"));
        synchronized (state) {
            assertTrue(state.subscribedColumns(owner).isEmpty());
        }

        tap(a.resultList, 0);
        // Tapping the row opens the column detail screen for c2.
        Intent column = nextStarted();
        assertEquals("dmlife://column?cid=c2", column.getDataString());
        assertEquals("cn.solleza.dmcolumn.ui.ColumnDetailActivity", column.getComponent().getClassName());
    }
}
