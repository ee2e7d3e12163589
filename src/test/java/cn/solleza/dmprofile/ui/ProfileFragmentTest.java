/*
 * Robolectric tests of ProfileFragment as the "me" tab of the shell. They cover the signed-out
 * card, where each row leads, a stored user's card, default texts, and a logout posted on
 * EventBus, including after the tab's view has been rebuilt. Each call to openProfileTab opens a
 * new shell, selects the tab and finds the fragment by its class-name tag. So the tab is built
 * from whatever user UserStore holds at that moment.
 */
package cn.solleza.dmprofile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataseed.lattefinance.R;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cn.solleza.caijiajia.ui.MainActivity;
import cn.solleza.caijiajia.ui.MainActivityTest;
import cn.solleza.dmprofile.IdResources;
import cn.solleza.foundation.customview.CjjImageView;
import cn.solleza.projectfoundation.event.LogoutEvent;
import cn.solleza.projectfoundation.model.ContentBundle;
import cn.solleza.projectfoundation.model.User;
import cn.solleza.projectfoundation.store.ObjectCache;
import cn.solleza.projectfoundation.store.UserStore;
import de.greenrobot.event.EventBus;
import stubserver.StubServer;
import testsupport.AppTest;

public class ProfileFragmentTest extends AppTest {

    /** Opens the shell and its profile tab; returns the tab. */
    private static Fragment openProfileTab() throws Exception {
        MainActivity shell = MainActivityTest.openShell();
        MainActivityTest.selectTab(shell, R.id.tab_me);
        // The shell adds the tab under its class name as the tag; a lookup with any other tag
        // would find nothing.
        return shell.getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void storeUser(String json) {
        UserStore.getInstance().saveUser(new Gson().fromJson(json, User.class));
    }

    @Test
    public void cardShowsSignInOrStoredUserAndEachRowOpensItsScreen() throws Exception {
        // Screens that later issues bring in: routes standing in for their registration, so each
        // launch shows as a started intent.
        for (String host : new String[]{"login", "userProfile", "newspush", "favorite", "mymessage", "setting"}) {
            if (!ObjectCache.getInstance().contains(host)) {
                ContentBundle route = new ContentBundle();
                route.activityName = "later." + host;
                ObjectCache.getInstance().put(host, route);
            }
        }
        View tab = openProfileTab().getView();
        assertEquals("登录", text(tab, IdResources.meTitle));
        assertEquals(View.GONE, tab.findViewById(IdResources.meDescription).getVisibility());
        // The avatar has a background even when no user is signed in.
        assertNotNull(tab.findViewById(IdResources.avatar).getBackground());
        tab.findViewById(IdResources.meProfileFrame).performClick();
        assertEquals("dmlife://login", nextStarted().getData().toString());

        List<String> rows = new ArrayList<>();
        ViewGroup content = (ViewGroup) tab.findViewById(IdResources.profileContent);
        for (int i = 0; i < content.getChildCount(); i++) {
            View row = content.getChildAt(i);
            // Children without an itemTitle are passed over, and only the titled rows are clicked.
            if (row.findViewById(IdResources.itemTitle) != null) {
                assertNotNull(row.findViewById(IdResources.itemImage).getBackground());
                row.performClick();
                // Each click is expected to start exactly one intent, which is read right after
                // the click.
                rows.add(text(row, IdResources.itemTitle) + " " + nextStarted().getData());
            }
        }
        assertEquals("[新闻推送 dmlife://newspush, 我的收藏 dmlife://favorite, 我的消息 dmlife://mymessage, 设置 dmlife://setting]",
                rows.toString());

        // The avatar URL points to a picture under the state's base address, so the card has an
        // image to load.
        storeUser("{\"userId\":\"u1\",\"nickName\":\"Ann\",\"signature\":\"Hello\",\"avatar\":\""
                + StubServer.state().base + "/pics/column1.png\"}");
        // The tab is opened again so the card is built with the stored user.
        View card = openProfileTab().getView().findViewById(IdResources.meProfileFrame);
        assertEquals("Ann", text(card, IdResources.meTitle));
        assertEquals("Hello", text(card, IdResources.meDescription));
        assertEquals(View.VISIBLE, card.findViewById(IdResources.meDescription).getVisibility());
        CjjImageView avatar = (CjjImageView) card.findViewById(IdResources.avatar);
        waitFor(() -> avatar.getDrawable() != null);
        card.performClick();
        assertEquals("dmlife://userProfile", nextStarted().getData().toString());
    }

    @Test
    public void userWithoutNameOrSignatureShowsDefaultsAndLogoutRevertsToSignIn() throws Exception {
        // A user with only a userId falls back to the default name and signature.
        storeUser("{\"userId\":\"u2\"}");
        View card = openProfileTab().getView().findViewById(IdResources.meProfileFrame);
        assertEquals("拿铁读者", text(card, IdResources.meTitle));
        assertEquals("暂无签名", text(card, IdResources.meDescription));

        UserStore.getInstance().clearUser();
        // The card is checked with no wait in between, so the tab must update while the post runs.
        EventBus.getDefault().post(new LogoutEvent());
        assertEquals("登录", text(card, IdResources.meTitle));
        assertEquals(View.GONE, card.findViewById(IdResources.meDescription).getVisibility());
    }

    @Test
    public void tabViewMadeAgainWhileTheTabLivesFollowsLogout() throws Exception {
        storeUser("{\"userId\":\"u3\"}");
        Fragment tab = openProfileTab();
        // Detached and attached, as on a return from the back stack: the view goes, the tab stays.
        FragmentManager fm = tab.getFragmentManager();
        // Running pending transactions after each step makes the detach finish before the attach,
        // which rebuilds the view.
        fm.beginTransaction().detach(tab).commit();
        fm.executePendingTransactions();
        fm.beginTransaction().attach(tab).commit();
        fm.executePendingTransactions();

        UserStore.getInstance().clearUser();
        EventBus.getDefault().post(new LogoutEvent());
        // The logout must reach the rebuilt view, which tab.getView() now returns, and not only
        // the first view.
        assertEquals("登录", text(tab.getView(), IdResources.meTitle));
    }
}
