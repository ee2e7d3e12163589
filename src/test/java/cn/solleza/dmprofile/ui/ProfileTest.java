package cn.solleza.dmprofile.ui;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.robolectric.Robolectric;

import cn.solleza.dmprofile.IdResources;
import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.model.User;
import cn.solleza.projectfoundation.store.UserStore;
import stubserver.State;
import stubserver.StubServer;
import testsupport.AppTest;

/** Opens the profile screens as the app does, and reads their rows. */
abstract class ProfileTest extends AppTest {

    final State state = StubServer.state();

    /** Opens a dmlife:// URL as the app does and returns the screen it starts. */
    static <T extends Activity> T open(String url) throws Exception {
        ModuleLauncher.getInstance().launch(Robolectric.buildActivity(Activity.class).setup().get(), url);
        return launch(nextStarted());
    }

    /** Logs uid in as the login screen would leave it. */
    static void signIn(String uid) {
        UserStore.getInstance().saveUser(new Gson().fromJson("{\"userId\":\"" + uid + "\"}", User.class));
    }

    /** Row i as the adapter binds it. */
    static View row(BaseAdapter adapter, int i) {
        return adapter.getView(i, null, null);
    }

    /** Row i as laid out on screen (scrolled to). */
    static View screenRow(PullToRefreshListView view, int i) {
        ListView list = view.getRefreshableView();
        list.setSelection(i + list.getHeaderViewsCount());
        run(50);
        return list.getChildAt(i + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
    }

    /** Holds a finger on the view past the long-press time, then lifts it. */
    static void longPress(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        run(ViewConfiguration.getLongPressTimeout() + 200);
        view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        run(50);
    }

    /** A row as "kind|title|tag|source": kind by its holder (text rows keep none). */
    static String describe(View row) {
        TextView tag = (TextView) row.findViewById(IdResources.articleTag);
        return (row.getTag() == null ? "Text" : row.getTag().getClass().getSimpleName().replaceAll("Push|Holder", ""))
                + "|" + text(row, IdResources.articleTitle)
                + "|" + (tag.getVisibility() == View.VISIBLE ? tag.getText() : "")
                + "|" + text(row, IdResources.articleSource);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
