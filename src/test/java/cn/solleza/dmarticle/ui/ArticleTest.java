package cn.solleza.dmarticle.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.model.ContentBundle;
import cn.solleza.projectfoundation.model.User;
import cn.solleza.projectfoundation.store.ObjectCache;
import cn.solleza.projectfoundation.store.UserStore;
import stubserver.State;
import stubserver.StubServer;
import testsupport.AppTest;

/** Opens articles as a feed row does, and sets up the server's articles, comments and users. */
abstract class ArticleTest extends AppTest {

    private static final AtomicInteger ids = new AtomicInteger();
    final State state = StubServer.state();
    final Activity feed = Robolectric.buildActivity(Activity.class).setup().get();

    /** A new article like a1 but with a tag of its own (so no related articles) and no comments. */
    String newArticle() {
        String aid = "t" + ids.incrementAndGet();
        synchronized (state) {
            JsonObject article = state.articles.get("a1").deepCopy();
            article.addProperty("aid", aid);
            article.add("tags", new Gson().toJsonTree(new String[]{aid}));
            state.articles.put(aid, article);
        }
        return aid;
    }

    /** Stores a comment (newer than the ones before) with that many praises from other devices. */
    long comment(String aid, String uid, String nickname, String text, int praises) {
        synchronized (state) {
            long cid = state.nextCid++;
            JsonObject comment = new JsonObject();
            comment.addProperty("cid", cid);
            comment.addProperty("itemId", aid);
            comment.addProperty("uid", uid);
            comment.addProperty("nickname", nickname);
            comment.addProperty("avatar", "null");
            comment.addProperty("comment", text);
            comment.addProperty("commentAt", 1717200000000L + cid * 60000);
            state.comments.add(comment);
            Set<String> praisers = new HashSet<>();
            for (int i = 0; i < praises; i++) {
                praisers.add("apps/other" + i);
            }
            state.commentPraisers.put(cid, praisers);
            return cid;
        }
    }

    /** Logs uid in as the login screen would leave it, with a token the server knows. */
    void signIn(String uid) {
        synchronized (state) {
            JsonObject account = new JsonObject();
            account.addProperty("userId", uid);
            account.addProperty("userToken", "token-" + uid);
            account.addProperty("nickName", "Nick " + uid);
            account.add("thirdParties", new com.google.gson.JsonArray());
            state.accounts.put(uid, account);
        }
        UserStore.getInstance().saveUser(new Gson().fromJson(
                "{\"userId\":\"" + uid + "\",\"userToken\":\"token-" + uid + "\"}", User.class));
    }

    /** Lets a host whose screen is not in this build record its launches. */
    static void standIn(String host) {
        if (!ObjectCache.getInstance().contains(host)) {
            ContentBundle bundle = new ContentBundle();
            bundle.activityName = "standin." + host;
            ObjectCache.getInstance().put(host, bundle);
        }
    }

    /** Opens the article by its server link and waits for its detail. */
    ArticleActivity open(String aid) throws Exception {
        // A device in use is in touch mode: taps do not move focus to lists.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        ModuleLauncher.getInstance().launch(feed, "dmlife://article?aid=" + aid);
        ArticleActivity a = launch(nextStarted());
        waitFor(() -> a.articleInfo != null);
        return a;
    }

    /** The WebView reports the page loaded, as it would after loadUrl. */
    static void pageLoaded(ArticleActivity a) {
        shadowOf(a.articleWebView).getWebChromeClient().onProgressChanged(a.articleWebView, 100);
    }

    /** Opens the article, lets its page load and waits for the first comment page. */
    ArticleActivity read(String aid) throws Exception {
        ArticleActivity a = open(aid);
        pageLoaded(a);
        waitFor(() -> a.commentPage != null);
        run(50);
        return a;
    }

    /** Row i of a comment list as laid out on screen. */
    static View row(ListView list, int i) {
        run(50);
        return list.getChildAt(i);
    }
}
