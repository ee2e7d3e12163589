package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.AbsListView;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;

import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.solleza.caijiajia.share.ShareHelper;
import cn.solleza.foundation.image.loader.ImageLoader;
import cn.solleza.foundation.log.Logger;
import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.store.Configuration;
import cn.solleza.projectfoundation.store.ObjectCache;
import cn.solleza.projectfoundation.store.ServerConfig;
import cn.solleza.projectfoundation.store.UserStore;
import cn.solleza.projectfoundation.store.ViewPreferences;
import de.greenrobot.event.EventBus;
import stubserver.StubServer;

/**
 * Base of the app's tests: the stub backend runs before the application starts, and the app's
 * singletons are cleared after each test so the next test's application starts them afresh, as
 * a new process would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void clearSingletons() throws Exception {
        for (Class<?> c : new Class<?>[]{Logger.class, ImageLoader.class, ModuleLauncher.class, Configuration.class,
                UserStore.class, ViewPreferences.class, ObjectCache.class, ChannelStore.class, ServerConfig.class, ShareHelper.class,
                Class.forName("cn.solleza.foundation.image.loader.LoaderConfig")}) {
            setStatic(c, "instance", null);
        }
        setStatic(Picasso.class, "singleton", null);
        setStatic(EventBus.class, "defaultInstance", null);
    }

    protected static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Lets real time and the main looper's clock run together, as on a device, for ms. */
    protected static void run(long ms) {
        for (long t = 0; t < ms; t += 20) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Runs the clock until the condition holds; fails after 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            run(20);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) throws Exception {
        Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(c, intent);
        return controller.setup().get();
    }

    /**
     * Drags the list down from its top or up from its last row (above any footer), as a finger
     * would. The finger starts near the bottom, off any banner: a banner caught while it turns
     * keeps the drag for itself.
     */
    protected static void pull(PullToRefreshAdapterViewBase<? extends AbsListView> view, boolean down) {
        AbsListView list = view.getRefreshableView();
        list.setSelection(down ? 0 : list.getCount() - 2);
        run(50);
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() - 20;
        int step = down ? 20 : -20;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        for (int i = 1; i <= 30; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, y + i * step, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 50, y + 30 * step, 0));
    }
}
