package cn.solleza.dmprofile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import cn.solleza.dmprofile.ColorResources;
import cn.solleza.dmprofile.IdResources;
import cn.solleza.dmprofile.newslist.ArticleListAdapter;
import cn.solleza.dmprofile.newslist.PushListAdapter;
import cn.solleza.projectfoundation.model.Article;
import cn.solleza.projectfoundation.model.FavoriteItem;
import cn.solleza.projectfoundation.model.MessageItem;
import stubserver.PushApi;

public class ProfileRulesTest extends ProfileTest {

    /**
     * Converts a local wall-clock time to epoch milliseconds in the system default zone, so the
     * expected labels, written in local time, match whatever zone the run uses.
     */
    static long at(int year, int month, int day, int hour, int minute) {
        return LocalDateTime.of(year, month, day, hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Each row's tag as "text colour" (or "-" when hidden) and its time label. */
    static List<String> labels(Activity a, BaseAdapter adapter) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, null);
            TextView tag = (TextView) row.findViewById(IdResources.articleTag);
            int colour = tag.getCurrentTextColor();
            // A colour that is neither app red nor app blue goes into the label as its raw int, so
            // a wrong colour shows up in the failure message.
            labels.add((tag.getVisibility() != View.VISIBLE ? "-" : tag.getText() + " "
                    + (colour == a.getResources().getColor(ColorResources.app_red) ? "red" : colour
                    == a.getResources().getColor(ColorResources.app_blue) ? "blue" : colour))
                    + " " + text(row, IdResources.articleTime));
        }
        return labels;
    }

    @Test
    public void rowsLabelTagsByTypeAndPrefixTheYearOnlyForOtherYears() {
        // The current year is read at run time, so rows dated this year and last year mean the
        // same thing on any date.
        int year = LocalDateTime.now().getYear();
        // The rows use itemTag values 1, 2, 4, 5, 0 and 3; issuedAt 0 is the epoch, which falls in
        // 1970 and so always gets a full date.
        String json = "[{'itemTag':1,'issuedAt':" + at(year, 1, 1, 0, 0) + "},{'itemTag':2,'issuedAt':" + at(year - 1, 12, 31, 23, 59)
                + "},{'itemTag':4,'issuedAt':" + at(year, 3, 9, 8, 5) + "},{'itemTag':5,'issuedAt':" + at(2001, 6, 1, 12, 0)
                + "},{'itemTag':0,'issuedAt':0},{'itemTag':3,'issuedAt':0}]";
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        BaseAdapter[] adapters = adapters(a, json);
        // The epoch is formatted in the default zone with the full-date pattern, so the label for
        // the two 0 rows is known without fixing a zone.
        String epoch = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(0));
        // As asserted: tag 1 is hidden, 2 and 5 are red, 4 is blue, and 0 and 3 share one blue
        // tag. Times from this year drop the year (03-09 08:05), while other years keep it
        // (2001-06-01 12:00).
        String expected = "[- 01-01 00:00, 热门 red " + (year - 1) + "-12-31 23:59, 推广 blue 03-09 08:05, "
                + "专题 red 2001-06-01 12:00, 要闻 blue " + epoch + ", 要闻 blue " + epoch + "]";
        assertEquals(expected, labels(a, adapters[0]).toString());
        assertEquals(expected, labels(a, adapters[1]).toString());
    }

    /** The favourites and pushed-news adapters over the same rows. */
    static BaseAdapter[] adapters(Activity a, String json) {
        // The JSON is parsed once for each model type, so both adapters bind rows built from the
        // same fields.
        List<FavoriteItem> favorites = new Gson().fromJson(json, new TypeToken<List<FavoriteItem>>() { }.getType());
        List<Article> pushed = new Gson().fromJson(json, new TypeToken<List<Article>>() { }.getType());
        return new BaseAdapter[]{new ArticleListAdapter(a, favorites), new PushListAdapter(a, pushed)};
    }

    @Test
    public void threePictureRowsWithFewerThanThreePicturesStillBind() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String pic = "'" + state.base + "/pics/news1.png'";
        // Layout 3 is the three-picture row and gets only two URLs. It must still bind as
        // ThreePic, and with no itemTag it shows the same tag as itemTag 0 does above.
        for (BaseAdapter adapter : adapters(a, "[{'layout':3,'title':'T','picUrls':[" + pic + "," + pic + "]}]")) {
            assertEquals("ThreePic|T|要闻|", describe(adapter.getView(0, null, null)));
        }
    }

    @Test
    public void recycledRowKeepsNoClickForALayout4Item() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String pic = "'" + state.base + "/pics/news1.png'";
        // Row 0 is a layout 1 item with a link, so it gets a click listener. Its view is then
        // passed back as convertView for the layout 4 item, which must not keep that listener.
        for (BaseAdapter adapter : adapters(a, "[{'layout':1,'link':'dmlife://article?aid=a1','picUrls':[" + pic + "]},"
                + "{'layout':4,'picUrls':[" + pic + "]}]")) {
            View row = adapter.getView(0, null, null);
            assertTrue(row.hasOnClickListeners());
            assertFalse(adapter.getView(1, row, null).hasOnClickListeners());
        }
    }

    @Test
    public void onlyTheExactViewedStatusCountsAsReadAndGreysTheTitle() {
        // The activity is built but never set up, so no lifecycle runs; only convertNews is used,
        // to turn MessageItems into Articles.
        NewsPushActivity a = Robolectric.buildActivity(NewsPushActivity.class).get();
        // The four states are exactly 'viewed', 'new', absent, and 'Viewed' with a capital letter.
        List<MessageItem> items = new Gson().fromJson("[{'viewedStatus':'viewed','itemMeta':'{}'},{'viewedStatus':'new','itemMeta':'{}'},"
                + "{'itemMeta':'{}'},{'viewedStatus':'Viewed','itemMeta':'{}'}]", new TypeToken<List<MessageItem>>() { }.getType());
        List<Article> articles = a.convertNews(items);
        PushListAdapter adapter = new PushListAdapter(a, articles);
        List<Boolean> grey = new ArrayList<>();
        for (int i = 0; i < articles.size(); i++) {
            TextView title = (TextView) adapter.getView(i, null, null).findViewById(IdResources.articleTitle);
            // An entry is true only when the item is read and its title is app grey, so a true
            // also proves the colour.
            grey.add(articles.get(i).isRead() && title.getCurrentTextColor() == a.getResources().getColor(ColorResources.app_grey));
        }
        assertEquals("[true, false, false, false]", grey.toString());
    }

    @Test
    public void cacheSizeShowsBytesKilobytesAndMegabytes() throws Exception {
        List<String> sizes = new ArrayList<>();
        // Each size overwrites the same file and reopens the settings screen so the size is read
        // again. 1023 stays in bytes, 1536 / 1024 = 1.5 gives 1.50KB, and 3 × 1024 × 1024 gives
        // 3.00MB.
        for (long size : new long[]{0, 1023, 1536, 3 * 1024 * 1024}) {
            SettingAboutTest.cached("f", size);
            sizes.add(text(open("dmlife://setting").getWindow().getDecorView(), IdResources.cache_size_text));
        }
        assertEquals("[0B, 1023B, 1.50KB, 3.00MB]", sizes.toString());
    }

    @Test
    public void whileThePushServiceIsDownTheListStopsAndRowsStayAsTheyWere() throws Exception {
        NewsPushActivity a = open("dmlife://newspush");
        waitFor(() -> a.newsItems.size() == 5);
        // The flag is changed while holding the stub server's state lock, both here and in the
        // finally block.
        synchronized (state) {
            PushApi.down = true;
        }
        try {
            // Tapping row 0 during the outage must not mark it read; the last assertion checks
            // this.
            screenRow(a.listView, 0).performClick();
            pull(a.listView, false);
            waitFor(() -> a.contentEmptyLayout.getVisibility() == View.VISIBLE);
            assertFalse(a.listView.isRefreshing());
            assertEquals("推送服务暂不可用", ShadowToast.getTextOfLatestToast());
            // Clears the recorded toast so the next check proves that the delete attempt raised
            // its own toast.
            ShadowToast.reset();
            screenRow(a.listView, 0).performLongClick();
            // The long press opens the delete dialog, and clicking its textview attempts the
            // delete.
            ShadowDialog.getLatestDialog().findViewById(IdResources.textview).performClick();
            waitFor(() -> !a.deleteDialog.isShowing());
            assertEquals("推送服务暂不可用", ShadowToast.getTextOfLatestToast());
            assertEquals(5, a.newsItems.size());
            assertFalse(a.newsItems.get(0).isRead());
        } finally {
            // Cleared in finally so that a failing assertion never leaves the push service down
            // for later tests.
            synchronized (state) {
                PushApi.down = false;
            }
        }
    }
}
