/*
 * Robolectric tests of the article screen and the report screen, built on ArticleTest helpers
 * (open, read, pageLoaded, newArticle, comment, signIn, standIn, row, launch, nextStarted) and the
 * stub server's State. Tests change that State under its lock to seed articles and comments,
 * remove them, or inspect what the screen sent. Each test drives the screen through taps, editor
 * actions and the pull-to-refresh listener, then checks both views and server-side records.
 * Asynchronous replies are awaited with waitFor or run, and some private library state is reached
 * by reflection. After each test the ShareHelper singleton is cleared by reflection and the
 * comment page size goes back to 10.
 */
package cn.solleza.dmarticle.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.custom.vg.list.CustomListView;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import cn.solleza.caijiajia.share.ShareHelper;
import cn.solleza.dmarticle.DrawableResources;
import cn.solleza.dmarticle.IdResources;
import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.ui.WebActivity;

/** The ten jobs of the article screen and the report screen, one test each. */
public class ArticleActivityTest extends ArticleTest {

    @After
    public void clearShareHelper() throws Exception {
        // Nulling the static instance means the next test builds its ShareHelper afresh instead of
        // reusing one tied to a finished activity.
        setStatic(ShareHelper.class, "instance", null);
        synchronized (state) {
            // commentPageSize is lowered to 2 by the paging test, and this restores the default
            // for the rest.
            state.commentPageSize = 10;
        }
    }

    /**
     * Each comment's text is followed by ';', so two comments "a" and "b" give "a;b;" and an empty
     * list gives "". Any element that is not a Comment fails the cast.
     */
    private static String texts(List<?> comments) {
        StringBuilder s = new StringBuilder();
        for (Object c : comments) {
            s.append(((cn.solleza.projectfoundation.model.Comment) c).getComment()).append(';');
        }
        return s.toString();
    }

    /** Pulls the page up past its end, as the pull-to-refresh view reports it. */
    @SuppressWarnings("unchecked")
    private static void pullUp(ArticleActivity a) throws Exception {
        // The library keeps its listener in a private field. Reading it by reflection and calling
        // onRefresh stands in for a real pull-up gesture. Renaming that field in the library
        // breaks this helper.
        Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener");
        f.setAccessible(true);
        ((PullToRefreshBase.OnRefreshListener<ScrollView>) f.get(a.refreshScrollView)).onRefresh(a.refreshScrollView);
    }

    private static int colour(View v) {
        // The view's background must be a GradientDrawable with a solid colour. Its default colour
        // is what the favourite test compares.
        return ((GradientDrawable) v.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void openFromFeedRowLoadsPageThenTagsRelatedAndPraise() throws Exception {
        ArticleActivity a = open("a1");
        // Before pageLoaded, the web view has been given the article's static URL and the related
        // section is hidden. The page-load callback reveals it and fills tags, related articles
        // and the praise count.
        assertEquals(state.base + "/static/articles/a1.html", shadowOf(a.articleWebView).getLastLoadedUrl());
        assertEquals(View.GONE, a.relatedArticleLayout.getVisibility());
        pageLoaded(a);
        assertEquals(View.VISIBLE, a.relatedArticleLayout.getVisibility());
        CustomListView tags = a.findViewById(IdResources.autoListView);
        assertEquals(2, tags.getChildCount());
        assertEquals("利率", ((TextView) tags.getChildAt(1)).getText().toString());
        LinearLayout related = a.findViewById(IdResources.relativeArticleList);
        assertEquals(1, related.getChildCount());
        assertEquals("债券收益率小幅下行", ((TextView) related.getChildAt(0)).getText().toString());
        // The praise count shown equals the number of praisers the server holds for a1, or 0 when
        // it holds none.
        assertEquals(String.valueOf(state.articlePraisers.getOrDefault("a1", java.util.Set.of()).size()),
                a.praiseView.getText().toString());
        waitFor(() -> a.loadingProgress.getVisibility() == View.GONE);
    }

    @Test
    public void commentsHotAndLatestSofaPagingAndRetry() throws Exception {
        // An article with no comments shows only the empty layout, with both lists gone.
        ArticleActivity empty = read(newArticle());
        assertEquals(View.VISIBLE, empty.emptyLayout.getVisibility());
        assertEquals(View.GONE, empty.latestCommentList.getVisibility());
        assertEquals(View.GONE, empty.hotestCommentLayout.getVisibility());

        String aid = newArticle();
        comment(aid, "u1", "Ann", "first", 0);
        comment(aid, "u2", "Ben", "second", 3);
        comment(aid, "u3", "Cy", "third", 1);
        // With a page size of 2 and three comments, the hot list holds praise counts 3 then 1
        // ("second;third;") and latest shows the newest two. One pull-up loads "first", after
        // which pulling is disabled because nothing is left.
        synchronized (state) {
            state.commentPageSize = 2;
        }
        ArticleActivity a = read(aid);
        assertEquals("second;third;", texts(a.hotestComments));
        assertEquals("third;second;", texts(a.latestComments));
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_END, a.refreshScrollView.getMode());
        pullUp(a);
        waitFor(() -> a.latestComments.size() == 3);
        assertEquals("third;second;first;", texts(a.latestComments));
        assertEquals(PullToRefreshBase.Mode.DISABLED, a.refreshScrollView.getMode());

        // The server loses the article: the error state; the sofa then retries.
        ArticleActivity b = open(aid);
        JsonObject article;
        synchronized (state) {
            // Removing the article after open but before pageLoaded makes the comment request
            // fail, which leads to the toast and the empty layout. Once the article is put back,
            // tapping the empty layout reloads, and the page size of 2 gives two comments.
            article = state.articles.remove(aid);
        }
        pageLoaded(b);
        waitFor(() -> b.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals("文章不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, b.latestCommentList.getVisibility());
        synchronized (state) {
            state.articles.put(aid, article);
        }
        b.emptyLayout.performClick();
        waitFor(() -> b.latestComments.size() == 2);
        assertEquals(View.VISIBLE, b.latestCommentList.getVisibility());
        assertEquals(View.GONE, b.emptyLayout.getVisibility());
    }

    @Test
    public void countBadgeAndJumpToCommentsAndBack() throws Exception {
        String aid = newArticle();
        comment(aid, "u1", "Ann", "first", 0);
        comment(aid, "u2", "Ben", "second", 0);
        ArticleActivity a = open(aid);
        // A 3000 px web view pushes the comments well below the first screen, so jumping to them
        // needs a real scroll.
        a.articleWebView.getLayoutParams().height = 3000;
        a.articleWebView.requestLayout();
        pageLoaded(a);
        waitFor(() -> "2".equals(a.commentNumberView.getText().toString()));
        assertEquals(View.VISIBLE, a.commentNumberView.getVisibility());
        // 1.6 s of scheduled time passes before any positions are taken.
        run(1600);
        ScrollView scroll = a.refreshScrollView.getRefreshableView();
        View jump = a.findViewById(IdResources.comment_relative);
        int[] title = new int[2];
        int[] top = new int[2];
        scroll.getLocationOnScreen(top);
        // Read a little way down, the first tap still lands on the comments.
        scroll.scrollTo(0, 100);
        // The jump button alternates: first the comment title is brought to the scroll view's top
        // edge, then the view scrolls back to 0, then to the title again.
        jump.performClick();
        settle(scroll);
        a.latestCommentTitle.getLocationOnScreen(title);
        assertEquals(top[1], title[1]);
        jump.performClick();
        settle(scroll);
        assertEquals(0, scroll.getScrollY());
        jump.performClick();
        settle(scroll);
        a.latestCommentTitle.getLocationOnScreen(title);
        assertEquals(top[1], title[1]);
    }

    /** Runs a scroll animation to its end, as the frames drawn meanwhile would. */
    private static void settle(ScrollView scroll) {
        // Thirty 20 ms steps give 600 ms, and each computeScroll advances the scroller as a drawn
        // frame would.
        for (int i = 0; i < 30; i++) {
            run(20);
            scroll.computeScroll();
        }
    }

    @Test
    public void writeAndReplyLoggedOutOpensLoginCounterLimitAndNewCommentShows() throws Exception {
        standIn("login");
        String aid = newArticle();
        long cid = comment(aid, "u7", "Dee", "Nice", 0);
        ArticleActivity a = read(aid);
        // While logged out, focusing the editor starts login with isGoBack=true and gives the
        // focus up again.
        a.commentEdit.requestFocus();
        assertEquals("dmlife://login?isGoBack=true", nextStarted().getData().toString());
        assertFalse(a.commentEdit.hasFocus());

        signIn("u8");
        a.commentEdit.requestFocus();
        assertEquals(View.GONE, a.commentLayout.getVisibility());
        // The limit is 500 characters. At 494 no counter shows; at 497 it shows 500 − 497 = 3
        // remaining. Sending 501 characters produces the limit toast.
        a.commentEdit.setText("x".repeat(494));
        assertEquals(View.GONE, a.leftWordsView.getVisibility());
        a.commentEdit.setText("x".repeat(497));
        assertEquals(View.VISIBLE, a.leftWordsView.getVisibility());
        assertEquals("3 / 500", a.leftWordsView.getText().toString());
        a.commentEdit.setText("x".repeat(501));
        a.commentEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("留言次数超出限制", ShadowToast.getTextOfLatestToast());

        // A successful send puts the new comment first, under the signed-in user's nickname, and
        // empties the editor.
        a.commentEdit.setText("Me too");
        a.commentEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> a.latestComments.size() == 2);
        assertEquals("Me too", a.latestComments.get(0).getComment());
        assertEquals("Nick u8", a.latestComments.get(0).getNickname());
        assertEquals("", a.commentEdit.getText().toString());

        // The reply icon on Dee's row.
        row(a.latestCommentList, 1).findViewById(IdResources.comment_image).performClick();
        assertEquals("回复 Dee", a.commentEdit.getHint().toString());
        assertEquals(cid, a.commentEdit.getTag());
        a.commentEdit.setText("Indeed");
        a.commentEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> a.latestComments.size() == 3);
        assertEquals("Indeed//@Dee`dmlife://user?uid=u7`:Nice", a.latestComments.get(0).getComment());
    }

    @Test
    public void commentActionsFromEitherListActOnTheTappedComment() throws Exception {
        signIn("u5");
        String aid = newArticle();
        // Seeding order with the page size of 10 gives latest rows: 0 the linked comment, 1 the
        // user's own, 2 the hot one.
        long hot = comment(aid, "u6", "Hal", "Hot one", 5);
        long mine = comment(aid, "u5", "Me", "Mine", 0);
        comment(aid, "u6", "Hal", "Plain//@Ann`dmlife://user?uid=u9`:x", 0);
        ArticleActivity a = read(aid);
        ListView hotList = a.findViewById(IdResources.hotest_comment_list);

        // Hot row 0 (someone else's): reply, copy, report.
        hotList.performItemClick(null, 0, 0);
        assertEquals("回复", a.actionDialog.getView(0).getText().toString());
        assertEquals("举报", a.actionDialog.getView(2).getText().toString());
        a.actionDialog.getView(0).performClick();
        assertFalse(a.actionDialog.isShowing());
        assertEquals("回复 Hal", a.commentEdit.getHint().toString());
        assertEquals(hot, a.commentEdit.getTag());
        a.commentEdit.clearFocus();
        hotList.performItemClick(null, 0, 0);
        a.actionDialog.getView(2).performClick();
        assertEquals("dmlife://accuse?cid=" + hot, nextStarted().getData().toString());

        // Latest row 0: copy leaves out the user link.
        a.latestCommentList.performItemClick(null, 0, 0);
        // Copy removes the backquoted user link, so "Plain//@Ann`…`:x" goes to the clipboard as
        // "Plain//@Ann:x".
        a.actionDialog.getView(1).performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Plain//@Ann:x", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        // Latest row 1 is mine: delete first.
        a.latestCommentList.performItemClick(null, 1, 1);
        assertEquals("删除", a.actionDialog.getView(0).getText().toString());
        a.actionDialog.getView(0).performClick();
        waitFor(() -> a.latestComments.size() == 2);
        assertEquals("Plain//@Ann`dmlife://user?uid=u9`:x;Hot one;", texts(a.latestComments));
        synchronized (state) {
            assertTrue(state.comments.stream().noneMatch(c -> c.get("cid").getAsLong() == mine));
        }
    }

    @Test
    public void praiseCommentOnceAndPraiseArticle() throws Exception {
        String aid = newArticle();
        long cid = comment(aid, "u6", "Eve", "Good", 0);
        ArticleActivity a = read(aid);
        View row = row(a.latestCommentList, 0);
        // The first tap praises the comment. A second tap, followed by 300 ms, must not add a
        // second praiser on the server.
        row.findViewById(IdResources.praise_image).performClick();
        waitFor(() -> a.latestComments.get(0).getPraiseNum() == 1);
        assertEquals("1", ((TextView) row(a.latestCommentList, 0).findViewById(IdResources.praise_num_text)).getText().toString());
        row(a.latestCommentList, 0).findViewById(IdResources.praise_image).performClick();
        run(300);
        assertEquals(1, state.commentPraisers.get(cid).size());

        // Article praise updates the label right away, and the server count is checked afterwards.
        a.praiseView.performClick();
        assertEquals("1", a.praiseView.getText().toString());
        waitFor(() -> state.articlePraisers.containsKey(aid) && state.articlePraisers.get(aid).size() == 1);

        // Opened again, both show as praised by this device.
        ArticleActivity again = read(aid);
        // On reopening, the comment shows isMyLike 1 and the praise view takes no more clicks.
        assertEquals(1, again.latestComments.get(0).isMyLike());
        assertEquals("1", again.praiseView.getText().toString());
        assertFalse(again.praiseView.hasOnClickListeners());
    }

    @Test
    public void favouriteAndUnfavourite() throws Exception {
        standIn("login");
        String aid = newArticle();
        ArticleActivity a = read(aid);
        View star = a.findViewById(IdResources.favourite_image);
        int empty = colour(star);
        star.performClick();
        assertEquals("dmlife://login", nextStarted().getData().toString());

        signIn("u7");
        // Signed in, each tap toggles getMyArticle between 1 and 0, with its toast, the star
        // colour and the server's favourites list following.
        star.performClick();
        waitFor(() -> a.articleInfo.getMyArticle() == 1);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(((GradientDrawable) a.getDrawable(DrawableResources.ic_xingxing2)).getColor().getDefaultColor(), colour(star));
        synchronized (state) {
            assertEquals(aid, state.favorites("u7").get(0).get("itemId").getAsString());
        }
        star.performClick();
        waitFor(() -> a.articleInfo.getMyArticle() == 0);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(empty, colour(star));
        synchronized (state) {
            assertTrue(state.favorites("u7").isEmpty());
        }
    }

    @Test
    public void shareSheetAndDirectWechatButtons() throws Exception {
        // Registering this package with the shadow package manager makes it appear installed to
        // the screen.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        shadowOf(feed.getPackageManager()).installPackage(wechat);
        ArticleActivity a = read("a1");
        // A shared item is logged as title, text, page URL and image URL joined by " | ", prefixed
        // by the platform name.
        String shared = "央行维持利率不变 | 利率连续第三个月保持在3.1%。 | "
                + state.base + "/static/articles/a1.html | " + state.base + "/pics/article.png";

        a.findViewById(IdResources.share_relative).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView platforms = sheet.findViewById(android.R.id.list);
        // The sheet fills its list asynchronously. Item 3 is taken once the adapter is set.
        waitFor(() -> platforms.getAdapter() != null);
        platforms.performItemClick(null, 3, 3);
        run(100);
        assertEquals("SinaWeibo: " + shared, lastShare());

        a.findViewById(IdResources.mm).performClick();
        assertEquals("Wechat: " + shared, lastShare());
        a.findViewById(IdResources.mmFriends).performClick();
        assertEquals("WechatMoments: " + shared, lastShare());
    }

    private static String lastShare() {
        // The message of the last entry under the ShareSDK log tag is the most recent share. An
        // empty log throws here.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ShareSDK");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void tagsRelatedSourceAndPageLinksOpenTheirScreens() throws Exception {
        standIn("tag");
        ArticleActivity a = read("a1");
        ((CustomListView) a.findViewById(IdResources.autoListView)).getChildAt(1).performClick();
        // The tag name is percent-encoded into tid.
        assertEquals("dmlife://tag?tid=%E5%88%A9%E7%8E%87", nextStarted().getData().toString());

        TextView related = (TextView) ((LinearLayout) a.findViewById(IdResources.relativeArticleList)).getChildAt(0);
        related.performClick();
        Intent intent = nextStarted();
        assertEquals(ArticleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("dmlife://article?aid=a2", intent.getData().toString());
        // A related article opens the article screen with its aid, and its row text turns
        // app_grey.
        assertEquals(a.getColor(cn.solleza.dmarticle.ColorResources.app_grey), related.getCurrentTextColor());

        a.findViewById(IdResources.sourceArticle).performClick();
        intent = nextStarted();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(state.base + "/pages/source", intent.getData().getQueryParameter("link"));

        // The web view client handles a dmlife link by starting it. An http link also returns true
        // but starts nothing.
        assertTrue(shadowOf(a.articleWebView).getWebViewClient().shouldOverrideUrlLoading(a.articleWebView, "dmlife://article?aid=a3"));
        assertEquals("dmlife://article?aid=a3", nextStarted().getData().toString());
        assertTrue(shadowOf(a.articleWebView).getWebViewClient().shouldOverrideUrlLoading(a.articleWebView, "http://example.org/"));
        assertNull(nextStarted());
    }

    @Test
    public void reportCommentWithReasonFromServer() throws Exception {
        String aid = newArticle();
        long cid = comment(aid, "u6", "Eve", "Buy now!!!", 0);
        ModuleLauncher.getInstance().launch(feed, "dmlife://accuse?cid=" + cid);
        AccuseActivity a = launch(nextStarted());
        RadioGroup reasons = a.reasonGroup;
        // The reasons come from the server, and waiting for all 7 buttons ensures the group is
        // complete.
        waitFor(() -> reasons.getChildCount() == 7);
        assertEquals("举报", ((TextView) a.findViewById(IdResources.title_text)).getText().toString());
        assertEquals("虚假信息", ((RadioButton) reasons.getChildAt(4)).getText().toString());
        int before = state.accusations.size();

        // Submitting with no reason chosen sends nothing and keeps the screen open.
        a.findViewById(IdResources.accuse_text).performClick();
        run(300);
        assertEquals(before, state.accusations.size());
        assertFalse(a.isFinishing());

        reasons.getChildAt(4).performClick();
        a.findViewById(IdResources.accuse_text).performClick();
        // With reason 4 chosen, the screen finishes and the latest accusation records this cid and
        // that reason's text.
        waitFor(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        synchronized (state) {
            JsonObject report = state.accusations.get(state.accusations.size() - 1);
            assertEquals(cid, report.get("commentId").getAsLong());
            assertEquals("虚假信息", report.get("reason").getAsString());
        }
    }
}
