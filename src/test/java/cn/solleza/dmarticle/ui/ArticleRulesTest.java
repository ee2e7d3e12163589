/*
 * Checks ArticleActivity and CommentAdapter against the stub server's state. It covers how a
 * comment row shows linked names, time and praise, how comment pages append and restart, which
 * actions a tapped comment offers, how refusals and closed articles look, and what the page's
 * script bridge and image rule do. Each test sets up data through the inherited helpers
 * (newArticle, comment, signIn), which write under the state's lock. It then opens the screen with
 * read or open and uses waitFor on background results. The default locale and the server's comment
 * page size are shared settings that tests change, so restore puts them back after every test.
 */
package cn.solleza.dmarticle.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import cn.solleza.dmarticle.ColorResources;
import cn.solleza.dmarticle.DrawableResources;
import cn.solleza.dmarticle.IdResources;
import cn.solleza.dmarticle.comment.CommentAdapter;
import cn.solleza.projectfoundation.model.Comment;
import cn.solleza.projectfoundation.store.UserStore;
import cn.solleza.projectfoundation.store.ViewPreferences;

/** The rules the article jobs rest on: comment rows, paging, action rows, refusals and closed states, the page script. */
public class ArticleRulesTest extends ArticleTest {

    /**
     * Captured when the test instance is built, so restore can undo the Locale.US set by the
     * comment-row test.
     */
    private final Locale locale = Locale.getDefault();

    /**
     * Runs after every test and puts back both the locale and a page size of 10, because the
     * paging test lowers the size to 2 on the server state that every test reads.
     */
    @After
    public void restore() {
        Locale.setDefault(locale);
        // The write is locked, as every other write to the state in these tests is.
        synchronized (state) {
            state.commentPageSize = 10;
        }
    }

    /**
     * Compares icons by their solid fill colour, because the drawable instances differ. Every icon
     * passed here must be a GradientDrawable; any other type throws ClassCastException.
     */
    private static int colour(android.graphics.drawable.Drawable d) {
        return ((GradientDrawable) d).getColor().getDefaultColor();
    }

    private View bind(Context context, Comment comment) {
        // Binds the only row of a one-comment adapter with no recycled view and a fresh
        // FrameLayout as parent, so every call inflates and binds from scratch.
        return new CommentAdapter(context, Arrays.asList(comment), 0).getView(0, null, new FrameLayout(context));
    }

    @Test
    public void commentRowsShowLinksAsColouredNamesAndTheTimeAndPraise() {
        // US locale fixes the AM/PM marker that the time format prints ahead of the 24-hour time.
        Locale.setDefault(Locale.US);
        Context context = feed;
        // The Calendar uses the default zone, so the formatted time matches whatever zone the test
        // runs in. Seconds keep their current values, which the minute-level format ignores.
        Calendar at = Calendar.getInstance();
        at.set(2024, Calendar.MARCH, 5, 14, 30);
        // The avatar is the string "null". Each mention is written as //@name, then the link in
        // backquotes, then a colon. The row drops the backquoted link and colours @name.
        Comment comment = new Gson().fromJson("{\"avatar\":\"null\",\"nickname\":\"Zhao\",\"praiseNum\":2,\"isMyLike\":1,"
                + "\"commentAt\":" + at.getTimeInMillis() + ",\"comment\":\"Agreed//@Lin`dmlife://user?uid=u1`:Yes"
                + " //@Bo`dmlife://user?uid=u2`:x\"}", Comment.class);
        View row = bind(context, comment);
        TextView text = row.findViewById(IdResources.comment_content_text);
        assertEquals("Agreed//@Lin:Yes //@Bo:x", text.getText().toString());
        Spanned spanned = (Spanned) text.getText();
        ForegroundColorSpan[] spans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
        // There is one span per mention. It covers the @ and the name, but not the // before it or
        // the colon after it.
        assertEquals(2, spans.length);
        assertEquals("@Lin", spanned.subSequence(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0])).toString());
        assertEquals("@Bo", spanned.subSequence(spanned.getSpanStart(spans[1]), spanned.getSpanEnd(spans[1])).toString());
        assertEquals(context.getColor(ColorResources.app_blue), spans[0].getForegroundColor());
        // The format is month-day, then the marker, then 24-hour time: 14:30 on 5 March prints
        // "03-05 PM14:30".
        assertEquals("03-05 PM14:30", ((TextView) row.findViewById(IdResources.comment_time_text)).getText().toString());
        TextView praiseNum = row.findViewById(IdResources.praise_num_text);
        // isMyLike 1 makes the count red and the thumb icon ic_dianzan. The avatar string "null"
        // falls back to the ic_renwu icon.
        assertEquals(context.getColor(ColorResources.app_red), praiseNum.getCurrentTextColor());
        assertEquals(colour(context.getDrawable(DrawableResources.ic_dianzan)),
                colour(((ImageView) row.findViewById(IdResources.praise_image)).getDrawable()));
        assertEquals(colour(context.getDrawable(DrawableResources.ic_renwu)),
                colour(((ImageView) row.findViewById(IdResources.avatar_image)).getDrawable()));

        // The second comment has no nickname, no like of mine and no mentions.
        at.set(2024, Calendar.DECEMBER, 25, 9, 5);
        comment = new Gson().fromJson("{\"avatar\":\"null\",\"praiseNum\":0,\"isMyLike\":0,\"commentAt\":"
                + at.getTimeInMillis() + ",\"comment\":\"plain\"}", Comment.class);
        row = bind(context, comment);
        // 09:05 in the morning keeps its leading zeros: "12-25 AM09:05".
        assertEquals("12-25 AM09:05", ((TextView) row.findViewById(IdResources.comment_time_text)).getText().toString());
        // isMyLike 0 gives a black count and the ic_dianzanshu icon.
        assertEquals(context.getColor(ColorResources.app_black),
                ((TextView) row.findViewById(IdResources.praise_num_text)).getCurrentTextColor());
        assertEquals(colour(context.getDrawable(DrawableResources.ic_dianzanshu)),
                colour(((ImageView) row.findViewById(IdResources.praise_image)).getDrawable()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pagingAppendsLaterPagesAndAReloadStartsAgainWithMyLikes() throws Exception {
        // There are three comments and the page size is 2, so page 1 holds two comments and page 2
        // holds one.
        signIn("u5");
        String aid = newArticle();
        // cids only grow, so this oldest comment is the one u5 likes.
        long liked = comment(aid, "u1", "Ann", "first", 1);
        comment(aid, "u2", "Ben", "second", 2);
        comment(aid, "u3", "Cy", "third", 0);
        synchronized (state) {
            // Adding users/u5 to its praisers is what should make this comment, and only this one,
            // come back with isMyLike 1.
            state.commentPraisers.get(liked).add("users/u5");
            state.commentPageSize = 2;
        }
        ArticleActivity a = read(aid);
        // Page 1 fills the hot list with two entries. Only the liked comment carries isMyLike 1.
        assertEquals(1, a.commentPage.getPageNo());
        assertEquals(2, a.hotestComments.size());
        assertEquals(1, a.hotestComments.get(1).isMyLike());
        assertEquals(0, a.hotestComments.get(0).isMyLike());
        // mOnRefreshListener is private in PullToRefreshBase. Reflection fetches it so that
        // onRefresh can be called as a pull from the end would call it.
        Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener");
        f.setAccessible(true);
        ((PullToRefreshBase.OnRefreshListener<ScrollView>) f.get(a.refreshScrollView)).onRefresh(a.refreshScrollView);
        waitFor(() -> a.commentPage.getPageNo() == 2);
        // After page 2 the latest list holds 3 comments: page 1's two plus one appended. The
        // appended one is the oldest, liked comment and keeps isMyLike 1.
        assertEquals(3, a.latestComments.size());
        assertEquals(1, a.latestComments.get(2).isMyLike());
        assertEquals("page 2 leaves the hot list", 2, a.hotestComments.size());
        // All three comments are loaded, so the list offers no pull at all.
        assertEquals(PullToRefreshBase.Mode.DISABLED, a.refreshScrollView.getMode());

        // Posting reloads page 1: the list starts again rather than growing.
        a.commentEdit.requestFocus();
        // The box is focused before the text is set. IME_ACTION_SEND posts the comment, as the
        // keyboard's send key would.
        a.commentEdit.setText("fourth");
        a.commentEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // After a post, page 1 is reloaded. The page number falling back to 1 is the sign that the
        // reload landed.
        waitFor(() -> a.commentPage.getPageNo() == 1);
        // Four comments at a page size of 2 give two entries, newest first, so the post leads. A
        // further page remains, so pull-from-end returns.
        assertEquals(2, a.latestComments.size());
        assertEquals("fourth", a.latestComments.get(0).getComment());
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_END, a.refreshScrollView.getMode());
    }

    @Test
    public void actionRowsFollowWhoseCommentWasTappedInEitherList() throws Exception {
        // Registers a route for the login host, so the launch that reply makes while logged out
        // can be read back with nextStarted.
        standIn("login");
        signIn("u5");
        String aid = newArticle();
        // u5's own comment has 2 praises and Hal's has none. Hal's is the newer one, so it heads
        // the latest list.
        comment(aid, "u5", "Me", "Mine", 2);
        comment(aid, "u6", "Hal", "Theirs", 0);
        ArticleActivity a = read(aid);
        ListView hot = a.findViewById(IdResources.hotest_comment_list);

        // Position 0 of the hot list here is u5's own comment. Its dialog offers delete, reply and
        // copy, with delete drawn red.
        hot.performItemClick(null, 0, 0);
        assertEquals("删除 回复 复制", rows(a));
        assertEquals(a.getColor(ColorResources.app_red), a.actionDialog.getView(0).getCurrentTextColor());
        // Position 0 of the latest list is Hal's newer comment. Its dialog offers reply, copy and
        // report, and the first row is black.
        a.latestCommentList.performItemClick(null, 0, 0);
        assertEquals("回复 复制 举报", rows(a));
        assertEquals(a.getColor(ColorResources.app_black), a.actionDialog.getView(0).getCurrentTextColor());

        // Logged out every comment is someone else's, and reply asks for login.
        UserStore.getInstance().clearUser();
        // The same own comment, tapped after clearUser, now gets the rows for someone else's
        // comment.
        hot.performItemClick(null, 0, 0);
        assertEquals("回复 复制 举报", rows(a));
        // The first row is reply. Tapping it logged out starts login with isGoBack=true and closes
        // the dialog.
        a.actionDialog.getView(0).performClick();
        assertEquals("dmlife://login?isGoBack=true", nextStarted().getData().toString());
        assertFalse(a.actionDialog.isShowing());
    }

    /**
     * Joins the texts of the dialog's first three rows with spaces, so the dialog must have at
     * least three rows.
     */
    private static String rows(ArticleActivity a) {
        return a.actionDialog.getView(0).getText() + " " + a.actionDialog.getView(1).getText() + " "
                + a.actionDialog.getView(2).getText();
    }

    @Test
    public void refusalsAndClosedStates() throws Exception {
        // A token the server does not know: the post is refused with its message.
        String aid = newArticle();
        // u9 never went through signIn, so state.accounts has no entry for it.
        UserStore.getInstance().saveUser(new Gson().fromJson("{\"userId\":\"u9\",\"userToken\":\"stale\"}",
                cn.solleza.projectfoundation.model.User.class));
        ArticleActivity a = read(aid);
        a.commentEdit.requestFocus();
        a.commentEdit.setText("hello");
        a.commentEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // waitFor polls until the refusal becomes the latest toast. String.valueOf turns the null
        // from before any toast into "null" rather than throwing.
        waitFor(() -> "请先登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The refused post is never added to the latest list.
        assertTrue(a.latestComments.isEmpty());

        // The keyboard closing (the root grows by more than a third of the screen) collapses the box.
        a.layoutChangeListener.onLayoutChange(a.findViewById(IdResources.article_relative), 0, 0, 320, 400, 0, 0, 0, 0);
        assertTrue(a.commentEdit.hasFocus());
        // The bottom grows from 100 to 400, by 300. Counted as the keyboard closing, this clears
        // the box's focus while the comment bar stays visible.
        a.layoutChangeListener.onLayoutChange(a.findViewById(IdResources.article_relative), 0, 0, 320, 400, 0, 0, 320, 100);
        assertFalse(a.commentEdit.hasFocus());
        assertEquals(View.VISIBLE, a.commentLayout.getVisibility());

        // Comments closed (a3, which has no source either).
        ArticleActivity closed = read("a3");
        // Article a3 has no source link, so the source view is hidden. Its comments are closed, so
        // the empty layout shows disabled.
        assertEquals(View.GONE, closed.findViewById(IdResources.sourceArticle).getVisibility());
        assertEquals(View.VISIBLE, closed.emptyLayout.getVisibility());
        assertFalse(closed.emptyLayout.isEnabled());
        // Focusing the box on a closed article shows the refusal toast and takes the focus back.
        closed.commentEdit.requestFocus();
        assertEquals("抱歉，暂不支持评论此类稿件", ShadowToast.getTextOfLatestToast());
        assertFalse(closed.commentEdit.hasFocus());

        // An article the server does not have.
        ArticleActivity missing = launch(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("dmlife://article?aid=nothing")).setClass(feed, ArticleActivity.class));
        // The activity is launched directly with a VIEW intent rather than through open, so
        // nothing waits for articleInfo. An unknown aid shows the error view and hides the scroll
        // view as INVISIBLE.
        waitFor(() -> missing.articleLoadErrorView.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, missing.refreshScrollView.getVisibility());
    }

    @Test
    public void pageScriptAndItsImageService() throws Exception {
        ArticleActivity a = open("a1");
        // The activity itself is the page's JavaScript interface under the name "article".
        assertEquals(a, shadowOf(a.articleWebView).getJavascriptInterface("article"));
        // When an image resource loads, the client injects a javascript: URL whose script calls
        // window.article.shouldDownloadImages(). The whole script must sit on one line of that
        // URL.
        shadowOf(a.articleWebView).getWebViewClient().onLoadResource(a.articleWebView, state.base + "/pics/article.png");
        String js = shadowOf(a.articleWebView).getLastLoadedUrl();
        assertTrue(js.startsWith("javascript:/*"));
        assertTrue(js.contains("window.article.shouldDownloadImages()"));
        assertFalse(js.contains("\n"));

        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // On a connected mobile network, images load until the only-Wi-Fi preference is set. After
        // that they load only once the network is Wi-Fi.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(a.shouldDownloadImages());
        ViewPreferences.getInstance().setOnlyWifiLoadedImage(true);
        assertFalse(a.shouldDownloadImages());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(a.shouldDownloadImages());
    }
}
