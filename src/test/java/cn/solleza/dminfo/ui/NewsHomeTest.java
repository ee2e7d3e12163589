package cn.solleza.dminfo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.solleza.dminfo.R;
import cn.solleza.foundation.customview.PagerSlidingTabStrip;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.misc.ChannelsResetEvent;
import cn.solleza.projectfoundation.misc.IntHolder;
import cn.solleza.projectfoundation.model.Article;
import cn.solleza.projectfoundation.model.ChannelPage;
import cn.solleza.projectfoundation.model.ContentBundle;
import cn.solleza.projectfoundation.repository.ChannelRepository;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.store.ObjectCache;
import de.greenrobot.event.EventBus;
import stubserver.NewsApi;
import stubserver.State;
import stubserver.StubServer;
import testsupport.AppTest;

public class NewsHomeTest extends AppTest {

    /**
     * The stub server's shared state: the channel and column tables, article lists, subscriptions
     * and navigators the tests read and change.
     */
    private final State state = StubServer.state();
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Replaced by every openHome call, so pause, stop and destroy act on the most recent home's
     * activity.
     */
    private ActivityController<FragmentActivity> controller;

    /** The news home in a plain activity over the given channels (unknown ids: type 3); page 0 starts loading. */
    private InfoContainerFragment openHome(String... channelIds) {
        // An id missing from the server's channel table gets a made-up type 3 entry, such as
        // retired or archive, so a test can open a channel the server does not know.
        List<JsonObject> channels = new ArrayList<>();
        for (String id : channelIds) {
            channels.add(state.channels.containsKey(id) ? state.channels.get(id) : unknownChannel(id));
        }
        // The navigator is stored before the fragment is added, so the home starts over exactly
        // these channels.
        ChannelStore.getInstance().setNavigatorsJson(new Gson().toJson(channels));
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        InfoContainerFragment home = new InfoContainerFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commit();
        // The commit is only scheduled, so run(100) lets it and the first page's start happen
        // before the caller reads views.
        run(100);
        return home;
    }

    private static JsonObject unknownChannel(String id) {
        JsonObject c = new JsonObject();
        c.addProperty("channelId", id);
        c.addProperty("channelType", 3);
        c.addProperty("channelName", id);
        return c;
    }

    /**
     * Pages are read by position from the home's fragments list. The cast assumes each page is a
     * ChannelListFragment.
     */
    private static ChannelListFragment page(InfoContainerFragment home, int i) {
        return (ChannelListFragment) home.fragments.get(i);
    }

    /** Runs the clock while the view scrolls, as its drawing would on a device. */
    private static void frames(View view, long ms) {
        // Advances the clock in 20 ms steps and calls computeScroll after each. Without drawing,
        // nothing else moves a scrolling view; 800 ms gives 40 steps.
        for (long t = 0; t < ms; t += 20) {
            run(20);
            view.computeScroll();
        }
    }

    private static ChannelListFragment loadedPage(InfoContainerFragment home) {
        ChannelListFragment page = page(home, 0);
        // Waits for page 0 to finish loading, then 50 ms more so that the rows built from the
        // reply are laid out.
        waitFor(() -> page.loaded);
        run(50);
        return page;
    }

    /** Routes dmlife://HOST to a stand-in activity name, so that a launch is seen. */
    private static void route(String host) {
        // The bundle is cached under the host name. opened() then reads the launched URL from the
        // next started intent.
        ContentBundle bundle = new ContentBundle();
        bundle.activityName = "test." + host;
        ObjectCache.getInstance().put(host, bundle);
    }

    private static String opened() {
        return nextStarted().getData().toString();
    }

    /** The shown TextView with this text, or null. */
    private static TextView findText(View view, String text) {
        // Searches depth-first, children in order, so when two views match, the one earlier in the
        // tree is returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row that holds the view. */
    private static View rowOf(View view) {
        // Climbs parents until it reaches the ListView and returns that list's direct child, which
        // is the row that takes clicks.
        while (!(view.getParent() instanceof ListView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private int color(int id) {
        return app.getResources().getColor(id);
    }

    /** Layout kind of an adapter row, by the views it holds. */
    private static String kind(View row) {
        // Checks go from most to least specific. A group banner names the row by its text. Then a
        // first of three images means "three". A single image is "right" in a horizontal row and
        // "big" otherwise. A title alone means "text".
        TextView banner = (TextView) row.findViewById(R.id.groupBanner);
        if (banner != null) {
            return banner.getText().toString();
        }
        if (row.findViewById(R.id.articleImageFst) != null) {
            return "three";
        }
        if (row.findViewById(R.id.articleImage) != null) {
            return ((LinearLayout) row).getOrientation() == LinearLayout.HORIZONTAL ? "right" : "big";
        }
        return row.findViewById(R.id.articleTitle) != null ? "text" : "other";
    }

    @Test
    public void newsTabsOnePerChannelFollowTapsAndSwipes() {
        // Three channels give three tabs and three pages.
        InfoContainerFragment home = openHome("headline", "stock", "fund");
        ViewGroup tabs = (ViewGroup) ((PagerSlidingTabStrip) home.getView().findViewById(R.id.info_navigation)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("头条 股票 基金", ((TextView) tabs.getChildAt(0)).getText() + " " + ((TextView) tabs.getChildAt(1)).getText()
                + " " + ((TextView) tabs.getChildAt(2)).getText());
        ViewPager pager = home.contentPager;

        // Tapping tab 2 moves the pager there. The tapped title takes the highlight color and a
        // 1.1 scale, and tab 0 returns to the default color.
        tabs.getChildAt(2).performClick();
        run(100);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(color(R.color.highlighted_navigation_title), ((TextView) tabs.getChildAt(2)).getCurrentTextColor());
        assertEquals(color(R.color.default_navigation_title), ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
        assertEquals(1.1f, tabs.getChildAt(2).getScaleX(), 0.001);
        // A page made on the tap loads once selected.
        waitFor(() -> page(home, 2).loaded);

        // A fake drag of 70% of the width to the right pulls in the previous page. frames lets the
        // settle animation finish, landing on page 1, whose tab then takes the highlight.
        pager.beginFakeDrag();
        pager.fakeDragBy(pager.getWidth() * 0.7f);
        pager.endFakeDrag();
        frames(pager, 800);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(color(R.color.highlighted_navigation_title), ((TextView) tabs.getChildAt(1)).getCurrentTextColor());
        assertEquals(color(R.color.default_navigation_title), ((TextView) tabs.getChildAt(2)).getCurrentTextColor());
        // The selected page is that channel's feed, and becoming visible loaded it.
        assertEquals("stock", page(home, 1).channel.getChannelId());
        waitFor(() -> page(home, 1).loaded);
    }

    @Test
    public void channelFeedShowsCacheThenLatestRowsTipAndStoresThem() {
        Article old = new Article();
        old.setArticleId("old");
        old.setTitle("昨天缓存的新闻");
        // One item is cached first so that the page has a row to show before loaded turns true.
        new ChannelRepository(app).insertChannels(new ArrayList<>(List.of(old)), "1", "headline", "头条");
        InfoContainerFragment home = openHome("headline");
        ChannelListFragment page = page(home, 0);
        // Before the server replies, the feed holds only the cached item.
        assertEquals("昨天缓存的新闻", page.feed.getChannelItems().get(0).getTitle());
        assertFalse(page.loaded);
        ListView lv = page.listView.getRefreshableView();
        // The listener is attached before the load ends so that the first tip is recorded.
        List<String> tips = ChannelScreenTest.tipsShown(lv);

        waitFor(() -> page.loaded);
        // The tip shows, then slides away.
        waitFor(() -> lv.findViewById(R.id.recommendationTipHeader) == null);
        assertEquals("[为你加载了7条新闻]", tips.toString());
        // Rows: the banner, the 7 latest items, the last-read marker, the cached item.
        assertEquals(10, page.adapter.getCount());
        // Rows 1 to 7 are the seven server items. Each is built with no convertView, so each is
        // read on its own.
        List<String> kinds = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            View row = page.adapter.getView(i, null, lv);
            kinds.add(kind(row));
            TextView tag = (TextView) row.findViewById(R.id.articleTag);
            tags.add(tag.getVisibility() == View.VISIBLE ? tag.getText().toString() : "");
        }
        // Expected kinds in server order. The two group rows report their banner texts, 栏目 and 频道.
        assertEquals("[text, big, three, right, 栏目, 频道, text]", kinds.toString());
        // (for a group row: the first sub-item's label)
        assertEquals("[热门, 专题, 推广, , , , 要闻]", tags.toString());
        // The first server row's tag is drawn in app red.
        assertEquals(color(R.color.app_red), ((TextView) page.adapter.getView(1, null, lv).findViewById(R.id.articleTag)).getCurrentTextColor());
        // 8 rows are stored: the 7 new items plus the one cached earlier.
        assertEquals(8, new ChannelRepository(app).queryChannels("1", "headline", "头条", 20, Long.MAX_VALUE).size());

        // A newer item on the server comes in with a pull from the top.
        JsonObject fresh = new JsonObject();
        fresh.addProperty("articleId", "h0");
        fresh.addProperty("channelId", "headline");
        fresh.addProperty("title", "突发：股指期货涨停");
        fresh.addProperty("issuedAt", System.currentTimeMillis());
        synchronized (state) {
            NewsApi.articles.add(fresh);
        }
        pull(page.listView, true);
        // The fresh item must reach the top of the feed and bring a second tip, for 1 item.
        waitFor(() -> "突发：股指期货涨停".equals(page.feed.getChannelItems().get(0).getTitle()));
        waitFor(() -> tips.size() == 2);
        assertEquals("为你加载了1条新闻", tips.get(1));
        // The article is removed again under the lock so that later tests see the original list.
        synchronized (state) {
            NewsApi.articles.remove(fresh);
        }

        // A channel the server does not know: its message is shown.
        controller.pause().stop().destroy();
        // The first home's activity is destroyed before the new one opens. retired is unknown to
        // the server, so unknownChannel gives it type 3.
        openHome("retired");
        waitFor(() -> "频道不存在：retired".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void typeOneChannelHasBannerCarouselAndSearchEntry() {
        // Both hosts are routed so that the banner tap and the search box appear as started
        // intents.
        route("article");
        route("search");
        ChannelListFragment page = loadedPage(openHome("headline"));
        ListView lv = page.listView.getRefreshableView();
        ViewPager banners = (ViewPager) lv.findViewById(R.id.viewPager);
        TextView title = (TextView) lv.findViewById(R.id.bannerTitle);
        String[] titles = {"两会特别报道", "一季度经济数据解读", "基金定投入门"};
        // The carousel's current item can be past 2, so the title is chosen by the item modulo 3.
        int start = banners.getCurrentItem();
        assertEquals(titles[start % 3], title.getText().toString());
        assertTrue(lv.findViewById(R.id.pageIndicator).getWidth() > 0);

        // It turns by itself every 3 s, the title following; a tap opens the shown banner's link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        frames(banners, 2000);
        // A later turn may be under way: the tap waits until the banner rests on its page.
        for (int x = -1, item = -1; x != banners.getScrollX() || item != banners.getCurrentItem() || x % banners.getWidth() != 0; ) {
            x = banners.getScrollX();
            item = banners.getCurrentItem();
            frames(banners, 40);
        }
        // The page has moved forward from where it started.
        assertTrue(banners.getCurrentItem() > start);
        int shown = banners.getCurrentItem() % 3;
        assertEquals(titles[shown], title.getText().toString());
        // The banner being shown is the child whose left edge equals the pager's scroll position.
        for (int i = 0; i < banners.getChildCount(); i++) {
            if (banners.getChildAt(i).getLeft() == banners.getScrollX()) {
                banners.getChildAt(i).performClick();
            }
        }
        // The shown index picks the article: 0 links h2, 1 links m1, 2 links f1.
        assertEquals("dmlife://article?aid=" + new String[]{"h2", "m1", "f1"}[shown], opened());

        // Pulling from the top shows the search entry until the load ends.
        pull(page.listView, true);
        // The search box is tapped while the pull is still loading, because the search header goes
        // away when the load ends.
        lv.findViewById(R.id.searchTextBox).performClick();
        assertEquals("dmlife://search", opened());
        waitFor(() -> !page.listView.isRefreshing());
        // Once refreshing stops, the search header is no longer in the list.
        assertNull(lv.findViewById(R.id.searchHeader));
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void myColumnsEmptyStateThenSubscribedArticlesPagedToTheLast() {
        // Routing columnManage lets the empty panel's add button be seen launching its URL.
        route("columnManage");
        InfoContainerFragment home = openHome("subscribe");
        ChannelListFragment page = loadedPage(home);
        View empty = page.getView().findViewById(R.id.no_content_layout);
        // With nothing subscribed, the empty panel shows and the list is INVISIBLE.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.INVISIBLE, page.listView.getVisibility());
        empty.findViewById(R.id.add_more_column).performClick();
        assertEquals("dmlife://columnManage", opened());

        // Two columns are subscribed there; back on the page, their articles load.
        List<JsonObject> columns = List.of(state.columns.get("c1"), state.columns.get("c2"));
        // c1 and c2 are given to the server's subscription for this device and to ChannelStore, as
        // a subscription made on the column screen would leave them.
        synchronized (state) {
            state.subscribedColumns("apps/" + DeviceIdentity.getUniqueDeviceId(app)).addAll(columns);
        }
        ChannelStore.getInstance().setColumnsJson(new Gson().toJson(columns));
        // loaded is cleared so that the wait below sees a new load. Pausing and resuming the
        // activity is what makes the page load again.
        page.loaded = false;
        controller.pause().resume();
        waitFor(() -> page.loaded);
        assertEquals(View.GONE, empty.getVisibility());
        assertNotNull(page.listView.getRefreshableView().findViewById(R.id.header_subscribe));
        // The first page mixes three items from both columns, and its isLastPage is 0.
        assertEquals("[c1a, c2a, c1b]", ids(page.feed.getChannelItems()));
        assertEquals(0, page.feed.getIsLastPage());

        run(100);
        // A pull from the bottom appends c1c and c2b and sets isLastPage to 1.
        pull(page.listView, false);
        waitFor(() -> !page.listView.isRefreshing());
        assertEquals("[c1a, c2a, c1b, c1c, c2b]", ids(page.feed.getChannelItems()));
        assertEquals(1, page.feed.getIsLastPage());

        // Only the first page is stored, and a pull from the top replaces the list.
        pull(page.listView, true);
        waitFor(() -> !page.listView.isRefreshing());
        // The pull from the top brings back the first three, dropping the two appended items.
        assertEquals("[c1a, c2a, c1b]", ids(page.feed.getChannelItems()));
        assertEquals(3, new ChannelRepository(app).queryChannels("2", "subscribe", "订阅", 20, Long.MAX_VALUE).size());
    }

    private static String ids(List<Article> items) {
        List<String> ids = new ArrayList<>();
        items.forEach(a -> ids.add(a.getArticleId()));
        return ids.toString();
    }

    @Test
    public void openingRowOrSubItemOpensLinkAndMarksItReadAlsoAfterRestart() {
        route("article");
        // The same article is also stored under another channel.
        Article h1 = new Article();
        // h1 is also stored under stock, with no title. The headline row still shows its title,
        // and it is the headline copy whose read mark is checked.
        h1.setArticleId("h1");
        new ChannelRepository(app).insertChannels(new ArrayList<>(List.of(h1)), "3", "stock", "股票");
        ChannelListFragment page = loadedPage(openHome("headline"));
        ListView lv = page.listView.getRefreshableView();
        // rowOf climbs from the title text to the list row, which is the view that takes the
        // click.
        rowOf(findText(lv, "央行宣布下调存款准备金率")).performClick();
        assertEquals("dmlife://article?aid=h1", opened());
        run(50);
        // A read title turns app grey.
        assertEquals(color(R.color.app_grey), findText(lv, "央行宣布下调存款准备金率").getCurrentTextColor());

        // Scrolls to position 6 so that the sub-item titles are laid out and findText can reach
        // them.
        lv.setSelection(6);
        run(50);
        ((View) findText(lv, "早盘：外盘普涨").getParent()).performClick();
        // The sub-item opened c1a. Only that sub-item turns grey; its sibling stays black.
        assertEquals("dmlife://article?aid=c1a", opened());
        run(50);
        assertEquals(color(R.color.app_grey), findText(lv, "早盘：外盘普涨").getCurrentTextColor());
        assertEquals(color(R.color.app_black), findText(lv, "早盘：关注政策窗口").getCurrentTextColor());

        // After a restart the cached rows show both read, before any load.
        controller.pause().stop().destroy();
        // The new home shows the rows stored before any load, with the read marks still applied.
        ChannelListFragment again = page(openHome("headline"), 0);
        ListView lv2 = again.listView.getRefreshableView();
        assertFalse(again.loaded);
        assertEquals(color(R.color.app_grey), findText(lv2, "央行宣布下调存款准备金率").getCurrentTextColor());
        assertEquals(color(R.color.app_black), findText(lv2, "两会经济议题全梳理").getCurrentTextColor());
        // Scrolls the group's sub-items into view in the new list.
        lv2.setSelection(5);
        run(50);
        assertEquals(color(R.color.app_grey), findText(lv2, "早盘：外盘普涨").getCurrentTextColor());
    }

    @Test
    public void aPageWithoutItemListOrComingAfterTheTabWasLeftKeepsWhatIsShownAndStored() {
        Article old = new Article();
        old.setArticleId("old");
        // One item is stored for subscribe. Its count at the end shows that the late reply changed
        // nothing.
        new ChannelRepository(app).insertChannels(new ArrayList<>(List.of(old)), "2", "subscribe", "订阅");
        InfoContainerFragment home = openHome("headline", "stock", "subscribe");
        ChannelListFragment headline = loadedPage(home);
        // A reply whose list is null adds nothing.
        int items = headline.feed.getChannelItems().size();
        // onSuccess is called directly with a page whose item list is null, and the feed size must
        // stay the same.
        new RecommendLoadCallback(headline).onSuccess(new Gson().fromJson("{channelItems:null}", ChannelPage.class));
        assertEquals(items, headline.feed.getChannelItems().size());

        // My columns start loading; the user goes back to the first tab before the reply comes.
        ChannelListFragment columns = page(home, 2);
        // While the lock is held, the server does not answer, so the columns page is still
        // refreshing when the user leaves its tab.
        synchronized (state) {
            home.contentPager.setCurrentItem(2, false);
            waitFor(columns.listView::isRefreshing);
            home.contentPager.setCurrentItem(0, false);
            run(100);
            // Jumping back two pages removes the columns page from the fragment manager before its
            // reply arrives.
            assertFalse(columns.isAdded());
        }
        // After the lock is released, the reply arrives and loaded turns true even though the page
        // is no longer added.
        waitFor(() -> columns.loaded);
        run(50);
        // The store still holds 1 item, so the late reply was not stored.
        assertEquals(1, new ChannelRepository(app).queryChannels("2", "subscribe", "订阅", 20, Long.MAX_VALUE).size());
    }

    @Test
    public void lastRowPagesThroughStoredItemsThenFooterRefreshes() {
        List<Article> stored = new ArrayList<>();
        // 25 items are stored in order, and the feed shows the last one first, stored 24.
        for (int i = 0; i < 25; i++) {
            Article a = new Article();
            a.setArticleId("a" + i);
            a.setTitle("stored " + i);
            stored.add(a);
        }
        new ChannelRepository(app).insertChannels(stored, "3", "archive", "archive");
        // archive is unknown to the server. Its load ends with a toast, so waiting for the toast
        // waits for the first load.
        ChannelListFragment page = page(openHome("archive"), 0);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("stored 24", page.feed.getChannelItems().get(0).getTitle());
        // The listener is built directly on the page so that the steps through the stored items
        // happen one call at a time.
        FeedLoadMoreListener lastRow = new FeedLoadMoreListener(page);
        lastRow.onLastItemVisible();
        // The first call leaves 20 items. The second reaches 25, ending with stored 0, and shows
        // no footer yet. The third keeps 25 and adds the no-more footer.
        assertEquals(20, page.feed.getChannelItems().size());
        lastRow.onLastItemVisible();
        assertEquals("stored 0", page.feed.getChannelItems().get(24).getTitle());
        ListView lv = page.listView.getRefreshableView();
        assertNull(lv.findViewById(R.id.footer_no_more_content));
        lastRow.onLastItemVisible();
        assertEquals(25, page.feed.getChannelItems().size());

        // The toast is reset so that the message checked below comes from the footer's refresh,
        // not the earlier load.
        ShadowToast.reset();
        lv.findViewById(R.id.footer_no_more_content).performClick();
        assertTrue(page.listView.isRefreshing());
        waitFor(() -> !page.listView.isRefreshing());
        assertEquals("频道不存在：archive", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changedChannelListRebuildsTabsAndPagesAlsoOnAViewMadeAgain() {
        InfoContainerFragment home = openHome("headline", "stock");
        // The home's view is made again, the fragment staying.
        FragmentManager fm = controller.get().getSupportFragmentManager();
        // Detach and then attach rebuilds the home's view while the fragment object stays.
        // executePendingTransactions keeps the two steps apart.
        fm.beginTransaction().detach(home).commit();
        fm.executePendingTransactions();
        fm.beginTransaction().attach(home).commit();
        run(100);
        // A new navigator is stored and announced with ChannelsResetEvent. The home's tabs and
        // pages are expected to follow it on the rebuilt view.
        ChannelStore.getInstance().setNavigatorsJson(new Gson().toJson(List.of(
                state.channels.get("fund"), state.channels.get("macro"), state.channels.get("forex"))));
        EventBus.getDefault().post(new ChannelsResetEvent());
        run(100);
        ViewGroup tabs = (ViewGroup) ((PagerSlidingTabStrip) home.getView().findViewById(R.id.info_navigation)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("基金", ((TextView) tabs.getChildAt(0)).getText().toString());
        // The pager shows the new pages, not the old ones.
        assertTrue(page(home, 0).isAdded());
        assertEquals("fund", page(home, 0).channel.getChannelId());
        waitFor(() -> page(home, 0).loaded);

        // An IntHolder posted on the bus carries a page index. 2 moves the pager to the third page
        // within 400 ms.
        EventBus.getDefault().post(new IntHolder(2));
        run(400);
        assertEquals(2, home.contentPager.getCurrentItem());
    }
}
