package cn.solleza.dminfo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.solleza.dminfo.R;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.model.Article;
import cn.solleza.projectfoundation.model.User;
import cn.solleza.projectfoundation.repository.ChannelRepository;
import cn.solleza.projectfoundation.store.UserStore;
import stubserver.NewsApi;

public class ChannelDetailActivityTest extends ChannelScreenTest {

    /**
     * Reads the screen's page data rather than its rows, so items count whether or not they are
     * scrolled into view.
     */
    private static String titles(ChannelDetailActivity a) {
        List<String> titles = new ArrayList<>();
        a.pageData.getChannelItems().forEach(item -> titles.add(item.getTitle()));
        return titles.toString();
    }

    /**
     * Finds the first shown child of the list, headers included, that has this id.
     */
    private static String text(ListView list, int id) {
        return ((TextView) list.findViewById(id)).getText().toString();
    }

    @Test
    public void channelScreenShowsHeaderCachedThenLatestItemsAndReloads() throws Exception {
        Article old = new Article();
        old.setArticleId("f0");
        old.setTitle("上周基金回顾");
        // Seeds the local store with one older item under type 3, channel fund, so a cached row is
        // shown before the server answers.
        new ChannelRepository(RuntimeEnvironment.getApplication()).insertChannels(new ArrayList<>(List.of(old)), "3", "fund", "基金");
        ChannelDetailActivity a = open("dmlife://customChannel?i=fund&t=3&n=基金");
        ListView lv = a.listView.getRefreshableView();
        assertEquals("基金", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
        assertEquals("基金", text(lv, R.id.channel_title));
        assertEquals("基金的最新资讯", text(lv, R.id.channel_desp));
        assertEquals("订阅", text(lv, R.id.add_channel_text));
        // Right after opening, only the cached item is present.
        assertEquals("[上周基金回顾]", titles(a));
        Drawable defaultHeader = a.headerChannelImage.getDrawable();
        // The listener is attached before the load ends so that the first tip is recorded when its
        // view is added.
        List<String> tips = tipsShown(lv);

        // The server supplies two newer items, which makes three with the cached one. All three
        // are then in the repository for this channel.
        waitFor(() -> a.pageData.getChannelItems().size() == 3);
        assertEquals("[基金定投怎么选, 债基净值创新高, 上周基金回顾]", titles(a));
        assertEquals(3, new ChannelRepository(a).queryChannels("3", "fund", "基金", 20, Long.MAX_VALUE).size());
        // The channel's picture, and its copy as the header background.
        waitFor(() -> a.headerBackground.getDrawable() instanceof BitmapDrawable);
        // Compared by identity with the drawable shown at first, so any replacement drawable
        // passes.
        assertNotSame(defaultHeader, a.headerChannelImage.getDrawable());
        // Once the tip header has left the list, exactly one tip, for the 2 new items, has been
        // added.
        waitFor(() -> lv.findViewById(R.id.recommendationTipHeader) == null);
        assertEquals("[为你加载了2条新闻]", tips.toString());

        // A newer item comes in with a pull from the top.
        JsonObject fresh = new JsonObject();
        fresh.addProperty("articleId", "f9");
        fresh.addProperty("channelId", "fund");
        fresh.addProperty("title", "新基金发行提速");
        fresh.addProperty("issuedAt", System.currentTimeMillis());
        // The fresh article is added, and removed again after the pull, while holding the state
        // lock, so later tests see the original list.
        synchronized (state) {
            NewsApi.articles.add(fresh);
        }
        pull(a.listView, true);
        waitFor(() -> a.pageData.getChannelItems().size() == 4);
        synchronized (state) {
            NewsApi.articles.remove(fresh);
        }
        // The pulled item is expected at index 0, ahead of the three already shown.
        assertEquals("新基金发行提速", a.pageData.getChannelItems().get(0).getTitle());
        waitFor(() -> !a.listView.isRefreshing());

        // Scrolling to the end of the cache shows the "no more" footer; its tap reloads.
        lv.smoothScrollBy(200, 20);
        // smoothScrollBy only starts the scroll. run(300) gives it time to reach the end of the
        // cache so that the no-more footer is laid out.
        run(300);
        lv.findViewById(R.id.footer_no_more_content).performClick();
        // The footer tap starts a refresh at once, which is checked before it finishes.
        assertTrue(a.listView.isRefreshing());
        waitFor(() -> !a.listView.isRefreshing());
        // Three tips by the end: 2 new items on the first load, 1 from the pull, and a no-news tip
        // from the footer reload.
        waitFor(() -> tips.size() == 3);
        assertEquals("[为你加载了2条新闻, 为你加载了1条新闻, 暂无新的新闻]", tips.toString());
    }

    @Test
    public void subscribeAndUnsubscribeFromChannelScreenStoreSendAndRebuildTabs() throws Exception {
        // The navigator starts without fund. The expected order after subscribing puts fund after
        // subscribe and before stock.
        navigators("headline", "subscribe", "stock");
        InfoContainerFragment home = openHome();
        ChannelDetailActivity a = open("dmlife://customChannel?i=fund&t=3&n=基金");
        // Without a signed-in user, the server keeps the navigator under "apps/" plus the device
        // id.
        String device = "apps/" + DeviceIdentity.getUniqueDeviceId(a);
        ListView lv = a.listView.getRefreshableView();
        lv.findViewById(R.id.add_channel_text).performClick();
        assertEquals("已订阅", text(lv, R.id.add_channel_text));
        assertEquals("已添加到我的频道", ShadowToast.getTextOfLatestToast());
        assertEquals("[headline, subscribe, fund, stock]", stored());
        // The server copy changes later than the local store, so it is polled. The home's tabs
        // follow the same list.
        waitFor(() -> onServer(device).equals("[headline, subscribe, fund, stock]"));
        assertEquals("[头条, 订阅, 基金, 股票]", tabs(home).toString());

        // Unsubscribing is clicked on the add_channel view, while subscribing was clicked on its
        // text child; both toggle the same subscription.
        lv.findViewById(R.id.add_channel).performClick();
        assertEquals("订阅", text(lv, R.id.add_channel_text));
        assertEquals("已从我的频道移除", ShadowToast.getTextOfLatestToast());
        assertEquals("[headline, subscribe, stock]", stored());
        waitFor(() -> onServer(device).equals("[headline, subscribe, stock]"));
        assertEquals("[头条, 订阅, 股票]", tabs(home).toString());
    }

    @Test
    public void signedInNavigatorGoesToTheUserWithTypedFieldsAndNoEmptyOnes() throws Exception {
        navigators("headline", "subscribe");
        // Saving user nav-u1 makes the navigator go to the server under users/nav-u1 instead of
        // apps/.
        UserStore.getInstance().saveUser(new Gson().fromJson("{\"userId\":\"nav-u1\",\"userToken\":\"t\"}", User.class));
        // A type "4" channel is loaded by its name.
        ChannelDetailActivity a = open("dmlife://customChannel?i=gold&t=4&n=黄金");
        // Subscribing waits for the single expected item, so the screen is showing the type 4
        // channel by then.
        waitFor(() -> titles(a).equals("[金价站上新高]"));
        a.listView.getRefreshableView().findViewById(R.id.add_channel_text).performClick();
        waitFor(() -> onServer("users/nav-u1").equals("[headline, subscribe, gold]"));
        synchronized (state) {
            // The appended entry is expected to carry only its name, its numeric type and its id,
            // with no empty fields. The first entry must equal the server's own headline object.
            assertEquals("{\"channelName\":\"黄金\",\"channelType\":4,\"channelId\":\"gold\"}",
                    state.navigator("users/nav-u1").get(2).toString());
            assertEquals(state.channels.get("headline"), state.navigator("users/nav-u1").get(0));
        }
    }
}
