package cn.solleza.dminfo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.solleza.dminfo.R;
import cn.solleza.projectfoundation.model.ArticleSummary;
import cn.solleza.projectfoundation.model.User;
import cn.solleza.projectfoundation.store.UserStore;
import stubserver.SubjectApi;

public class SubjectDetailActivityTest extends ChannelScreenTest {

    /** Opens the subject by its server link and waits for its first page. */
    private static SubjectDetailActivity openSubject() throws Exception {
        // shareInfo is set once the first page has been handled, so the returned screen already
        // has its header and first group bound.
        SubjectDetailActivity a = open("dmlife://subject?sid=lianghui");
        waitFor(() -> a.shareInfo != null);
        run(50);
        return a;
    }

    private static void signIn(String uid) {
        // The user id is pasted into the JSON unescaped, so it must not contain quotes or
        // backslashes.
        UserStore.getInstance().saveUser(new Gson().fromJson("{\"userId\":\"" + uid + "\",\"userToken\":\"t\"}", User.class));
    }

    /** Each group with its article titles, as the screen's adapter binds them. */
    private static String groups(SubjectDetailActivity a) {
        // Child and group views are inflated fresh with a null convertView, so each row shows only
        // what the adapter binds for that position.
        ExpandableListView list = a.listView.getRefreshableView();
        List<String> groups = new ArrayList<>();
        for (int i = 0; i < a.subjectAdapter.getGroupCount(); i++) {
            List<String> titles = new ArrayList<>();
            for (int j = 0; j < a.subjectAdapter.getChildrenCount(i); j++) {
                titles.add(text(a.subjectAdapter.getChildView(i, j, false, null, list), R.id.articleTitle));
            }
            // Each entry is the group title followed by the list's own toString, e.g. "焦点[a, b,
            // c]"; the outer list wraps them all as "[焦点[...], 解读[...]]".
            groups.add(text(a.subjectAdapter.getGroupView(i, true, null, list), R.id.group_title) + titles);
        }
        return groups.toString();
    }

    private static String text(View view, int id) {
        // Throws if the id is missing from the view or is not a TextView, which fails the test at
        // once.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void subjectShowsTitlePictureTagsAndGroupedArticlesPagedToTheLast() throws Exception {
        standIn("tag");
        SubjectDetailActivity a = openSubject();
        ExpandableListView list = a.listView.getRefreshableView();
        assertEquals("两会特别报道", a.titleText.getText().toString());
        assertEquals("两会特别报道", a.subjectTitleText.getText().toString());
        // The header picture loads asynchronously, so the test waits until a bitmap replaces the
        // placeholder.
        waitFor(() -> a.headerImage.getDrawable() instanceof BitmapDrawable);
        // The tags live in the list's header view, so they are looked up through the list rather
        // than the activity.
        ViewGroup tags = (ViewGroup) list.findViewById(R.id.subjectTags);
        assertEquals("两会 政策 经济", text(tags.getChildAt(0), R.id.tagText) + " " + text(tags.getChildAt(1), R.id.tagText)
                + " " + text(tags.getChildAt(2), R.id.tagText));
        // The first page holds one group of three articles.
        assertEquals("[焦点[央行宣布下调存款准备金率, 一季度GDP同比增长, 新能源车企一季度销量排行]]", groups(a));

        // Pulling up at the end loads the next pages; the last one ends pulling.
        pull(a.listView, false);
        // The second page brings a new group, so the group count rising to 2 marks its arrival.
        waitFor(() -> a.subjectAdapter.getGroupCount() == 2);
        assertEquals("[焦点[央行宣布下调存款准备金率, 一季度GDP同比增长, 新能源车企一季度销量排行],"
                + " 解读[制造业PMI重回扩张区间, 统计局发布最新物价数据, 两市成交额突破万亿]]", groups(a));
        // The next pull should start only after the current refresh has ended.
        waitFor(() -> !a.listView.isRefreshing());
        pull(a.listView, false);
        // The third page adds a fourth article to the existing second group instead of making a
        // third group, so pages are merged by group title.
        waitFor(() -> a.subjectAdapter.getChildrenCount(1) == 4);
        assertEquals("基金定投怎么选", text(a.subjectAdapter.getChildView(1, 3, true, null, list), R.id.articleTitle));
        // Once the last page has loaded, pulling is switched off.
        assertEquals(Mode.DISABLED, a.listView.getMode());

        // A tag opens its link; an article opens its link and shows read.
        tags.getChildAt(1).performClick();
        // The second tag, 政策, appears in the link URL-encoded as UTF-8.
        assertEquals("dmlife://tag?tid=%E6%94%BF%E7%AD%96", opened());
        a.subjectAdapter.getChildView(0, 1, false, null, list).performClick();
        assertEquals("dmlife://article?aid=m1", opened());
        // The row is bound again after the click, and its title now shows the read colour.
        assertEquals(a.getResources().getColor(R.color.app_grey), ((TextView) a.subjectAdapter
                .getChildView(0, 1, false, null, list).findViewById(R.id.articleTitle)).getCurrentTextColor());
    }

    @Test
    public void favouriteNeedsLoginThenAddsAndRemovesTheSubjectOnTheServer() throws Exception {
        SubjectDetailActivity a = openSubject();
        assertEquals("收藏", a.favoriteText.getText().toString());
        a.favoriteText.performClick();
        // Tapping while no one is signed in opens the login link and adds no favourite.
        assertEquals("dmlife://login", opened());

        signIn("subject-fan");
        // The picture is tapped here and the text elsewhere, so either view toggles the favourite.
        a.favoriteImage.performClick();
        waitFor(() -> a.favoriteText.getText().toString().equals("已收藏"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        synchronized (state) {
            JsonObject saved = state.favorites("subject-fan").get(0);
            // The saved record must carry the item type, subject id, title and subject link,
            // joined here into one string for comparison.
            assertEquals("3 lianghui 两会特别报道 dmlife://subject?sid=lianghui", saved.get("itemType") + " " + saved.get("itemId").getAsString()
                    + " " + saved.get("title").getAsString() + " " + saved.get("link").getAsString());
        }

        // Opened again, it shows favourited; a tap removes it.
        SubjectDetailActivity again = openSubject();
        assertEquals("已收藏", again.favoriteText.getText().toString());
        again.favoriteText.performClick();
        waitFor(() -> again.favoriteText.getText().toString().equals("收藏"));
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        synchronized (state) {
            assertTrue(state.favorites("subject-fan").isEmpty());
        }
    }

    @Test
    public void shareSendsTheSubjectAndMomentsGetTitleAndTextJoined() throws Exception {
        // A fake WeChat package is installed after opening so that the share sheet offers the
        // WeChat platforms.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        signIn("subject-sharer");
        SubjectDetailActivity a = openSubject();
        shadowOf(a.getPackageManager()).installPackage(wechat);
        a.listView.getRefreshableView().findViewById(R.id.share_text_subject).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView platforms = sheet.findViewById(android.R.id.list);
        waitFor(() -> platforms.getAdapter() != null);
        // Position 1 in the sheet is WechatMoments, as the logged share shows.
        platforms.performItemClick(null, 1, 1);
        List<ShadowLog.LogItem> shares = ShadowLog.getLogsForTag("ShareSDK");
        // For Moments, the title and text are joined by a tab and a newline into the title. The
        // text, the subject page URL and the banner picture URL follow, separated by " | ".
        assertEquals("WechatMoments: 两会特别报道\t\n两会期间的经济议题与政策解读 | 两会期间的经济议题与政策解读 | "
                + state.base + "/pages/lianghui | " + state.base + "/pics/banner1.png", shares.get(shares.size() - 1).msg);
        // Sharing adds no favourite.
        run(200);
        assertEquals("收藏", a.favoriteText.getText().toString());
        synchronized (state) {
            assertTrue(state.favorites("subject-sharer").isEmpty());
        }
    }

    @Test
    public void groupsStayOpenAFailedPageIsAskedAgainShortPictureListsShowAndColumnRowsOpenNothing() throws Exception {
        SubjectDetailActivity a = openSubject();
        ExpandableListView list = a.listView.getRefreshableView();
        // The first group sits after the header views; clicking it must leave it expanded.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        assertTrue(list.isGroupExpanded(0));

        // Removing the subject makes the next page request fail with its not-found message. The
        // finally block restores it even if the wait times out, because the stub server is shared.
        JsonObject subject = SubjectApi.subjects.remove("lianghui");
        try {
            pull(a.listView, false);
            waitFor(() -> "专题不存在".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            SubjectApi.subjects.put("lianghui", subject);
        }
        waitFor(() -> !a.listView.isRefreshing());
        // The failed page must be asked again, so this pull brings the second group rather than
        // skipping ahead.
        pull(a.listView, false);
        waitFor(() -> a.subjectAdapter.getGroupCount() == 2);
        assertEquals("制造业PMI重回扩张区间", text(a.subjectAdapter.getChildView(1, 0, false, null, list), R.id.articleTitle));

        // A three-picture article with fewer pictures shows its row.
        JsonObject two = new Gson().fromJson("{\"title\":\"两张图\",\"layout\":3,\"group\":\"图集\",\"picUrls\":[\"" + state.base
                + "/pics/news1.png\",\"" + state.base + "/pics/news2.png\"]}", JsonObject.class);
        // A column row (layout 4) bound on the recycled row of an article opens nothing.
        JsonObject linked = new Gson().fromJson("{\"title\":\"有链接\",\"layout\":1,\"link\":\"dmlife://article?aid=m1\",\"picUrls\":[\""
                + state.base + "/pics/news1.png\"]}", JsonObject.class);
        // The column item differs from the linked article only by layout 4, so any click listener
        // left on its row could only come from the recycled article row.
        JsonObject column = linked.deepCopy();
        column.addProperty("layout", 4);
        List<ArticleSummary> items = new ArrayList<>();
        for (JsonObject item : List.of(two, linked, column)) {
            items.add(new Gson().fromJson(item, ArticleSummary.class));
        }
        // Inserting a third group directly and notifying the adapter binds these items without
        // going through the server.
        a.itemsByGroup.put("图集", items);
        a.subjectAdapter.notifyDataSetChanged();
        assertEquals("两张图", text(a.subjectAdapter.getChildView(2, 0, false, null, list), R.id.articleTitle));
        View row = a.subjectAdapter.getChildView(2, 1, false, null, list);
        // The linked article's row is passed back as convertView, so this checks that binding a
        // column row clears its listener.
        assertFalse(a.subjectAdapter.getChildView(2, 2, false, row, list).hasOnClickListeners());
    }
}
