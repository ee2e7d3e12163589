/*
 * Robolectric tests of FavoriteActivity: the empty state, newest-first paging, how each row is
 * laid out and labelled, opening an item from a row, and deleting a favourite with a long press.
 * The favorite helper inserts at index 0 of the user's list in state, so the item added last is
 * listed first. The rows helper renders each adapter row with describe into
 * "layout|title|label|source". Adding 13 items shows a first page of 10 and the rest after one
 * pull.
 */
package cn.solleza.dmprofile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.solleza.dmprofile.IdResources;

public class FavoriteActivityTest extends ProfileTest {

    /** Adds a favourite to the user's store as the article and subject screens do: newest first. */
    void favorite(String uid, String id, int type, int layout, int tag, String... pics) {
        JsonObject item = new JsonObject();
        item.addProperty("itemId", id);
        item.addProperty("itemType", type);
        item.addProperty("title", "Title " + id);
        // Type 1 links to an article and any other type links to a subject, which is the link a
        // row click is expected to start.
        item.addProperty("link", (type == 1 ? "dmlife://article?aid=" : "dmlife://subject?sid=") + id);
        item.addProperty("source", "Source " + id);
        item.addProperty("issuedAt", System.currentTimeMillis());
        item.addProperty("layout", layout);
        item.addProperty("itemTag", tag);
        item.add("picUrls", new Gson().toJsonTree(pics));
        // state is shared beyond the test thread, so every read and write of it in this class
        // takes its lock.
        synchronized (state) {
            state.favorites(uid).add(0, item);
        }
    }

    int count(String uid) {
        synchronized (state) {
            return state.favorites(uid).size();
        }
    }

    static List<String> rows(FavoriteActivity a) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < a.adapter.getCount(); i++) {
            // row builds the adapter's view for position i, and describe reduces that view to
            // text.
            rows.add(describe(row(a.adapter, i)));
        }
        return rows;
    }

    @Test
    public void favouritesShowNewestFirstPageByPageAndARowOpensItsItem() throws Exception {
        signIn("fav1");
        FavoriteActivity empty = open("dmlife://favorite");
        waitFor(() -> empty.contentEmptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.listView.getVisibility());
        assertEquals(View.GONE, empty.loadingLayout.getVisibility());
        assertEquals("我的收藏", ((TextView) empty.findViewById(IdResources.title_text)).getText().toString());

        // Layout 0 with tag 1 renders as Text with an empty label. The later items map layout
        // 1/2/3 to RightPic/BigPic/ThreePic and tags 2/4/5 to 热门/推广/专题.
        for (int i = 1; i <= 10; i++) {
            favorite("fav1", "a" + i, 1, 0, 1);
        }
        String pic = state.base + "/pics/news1.png";
        favorite("fav1", "a11", 1, 1, 2, pic);
        favorite("fav1", "s2", 2, 3, 5, pic, pic, pic);
        favorite("fav1", "s1", 2, 2, 4, pic);
        FavoriteActivity a = open("dmlife://favorite");
        // The first page holds 10 of the 13 favourites.
        waitFor(() -> a.favorites.size() == 10);
        assertEquals(View.VISIBLE, a.listView.getVisibility());
        assertEquals(View.GONE, a.loadingLayout.getVisibility());
        assertEquals("[BigPic|Title s1|推广|Source s1, ThreePic|Title s2|专题|Source s2, "
                + "RightPic|Title a11|热门|Source a11, Text|Title a10||Source a10]", rows(a).subList(0, 4).toString());
        // With more items left the list allows pulling from the end, and once all 13 are loaded
        // paging is disabled.
        assertEquals(Mode.PULL_FROM_END, a.listView.getMode());

        pull(a.listView, false);
        waitFor(() -> a.favorites.size() == 13);
        assertEquals("Text|Title a1||Source a1", rows(a).get(12));
        assertEquals(Mode.DISABLED, a.listView.getMode());
        assertFalse(a.listView.isRefreshing());

        // Row 2 is a11, after s1 and s2, so its click must start a11's article link.
        row(a.adapter, 2).performClick();
        assertEquals("dmlife://article?aid=a11", nextStarted().getData().toString());
    }

    @Test
    public void favouritesFromTheSubjectAndArticleScreensCarryTheirFeedRowsLabel() throws Exception {
        signIn("fav3");
        Activity subject = open("dmlife://subject?sid=lianghui");
        subject.findViewById(cn.solleza.dminfo.R.id.favorite_text_subject).performClick();
        // The count is read from state, so the favourite is confirmed as stored, not only shown on
        // screen.
        waitFor(() -> count("fav3") == 1);
        Activity article = open("dmlife://article?aid=a1");
        // Waits for the article page to load before tapping its favourite image.
        waitFor(() -> shadowOf((WebView) article.findViewById(cn.solleza.dmarticle.IdResources.articleContent)).getLastLoadedUrl() != null);
        article.findViewById(cn.solleza.dmarticle.IdResources.favourite_image).performClick();
        waitFor(() -> count("fav3") == 2);

        FavoriteActivity a = open("dmlife://favorite");
        waitFor(() -> a.favorites.size() == 2);
        // The subject's feed row is a big picture labelled 专题; the article has no feed row, so no label.
        assertEquals("[Text|央行维持利率不变||财经日报, BigPic|两会特别报道|专题|专题]", rows(a).toString());
    }

    @Test
    public void longPressDeletesTheFavouriteHereAndOnTheServer() throws Exception {
        signIn("fav2");
        favorite("fav2", "a1", 1, 0, 1);
        favorite("fav2", "s1", 2, 0, 1);
        FavoriteActivity a = open("dmlife://favorite");
        waitFor(() -> a.favorites.size() == 2);

        // Screen row 1 is a1, because s1 was added last. The long press opens a delete dialog and
        // starts no item.
        longPress(screenRow(a.listView, 1));
        assertNull(nextStarted());
        TextView delete = (TextView) ShadowDialog.getLatestDialog().findViewById(IdResources.textview);
        assertEquals("删除", delete.getText().toString());
        delete.performClick();
        waitFor(() -> a.favorites.size() == 1);
        assertEquals("[Text|Title s1||Source s1]", rows(a).toString());
        assertFalse(a.deleteDialog.isShowing());
        synchronized (state) {
            assertEquals("s1", state.favorites("fav2").get(0).get("itemId").getAsString());
            assertEquals(1, state.favorites("fav2").size());
        }

        screenRow(a.listView, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(IdResources.textview).performClick();
        // Deleting the last favourite brings back the empty layout and hides the list.
        waitFor(() -> a.contentEmptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.listView.getVisibility());
        synchronized (state) {
            assertEquals(0, state.favorites("fav2").size());
        }
    }
}
