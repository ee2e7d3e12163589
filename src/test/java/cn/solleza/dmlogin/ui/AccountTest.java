package cn.solleza.dmlogin.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.model.User;
import cn.solleza.projectfoundation.store.UserStore;
import de.greenrobot.event.EventBus;
import stubserver.State;
import stubserver.StubServer;
import testsupport.AppTest;

/** Screens opened by their dmlife:// URLs, accounts made in the stub server, events seen on the bus. */
abstract class AccountTest extends AppTest {

    /** Records every event posted while a test runs. */
    public static class Events {
        final List<Object> got = new ArrayList<>();

        public void onEvent(Object event) {
            got.add(event);
        }

        boolean has(Class<?> type) {
            return got.stream().anyMatch(type::isInstance);
        }
    }

    final State state = StubServer.state();
    final Events events = new Events();
    private static int lastMobile;

    @Before
    public void listen() {
        EventBus.getDefault().register(events);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(events);
    }

    /** Opens the screen of a dmlife:// URL as the app does, from a plain screen. */
    static <T extends Activity> T open(String url) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ModuleLauncher.getInstance().launch(from, url);
        return launch(nextStarted());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Installs a sign-in platform's app (QQ: com.tencent.mobileqq, WeChat: com.tencent.mm). */
    static void install(String app) {
        PackageInfo info = new PackageInfo();
        info.packageName = app;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** A mobile number no account has. */
    String freshMobile() {
        synchronized (state) {
            String mobile;
            do {
                mobile = String.format("139%08d", ++lastMobile);
            } while (state.accounts.toString().contains(mobile));
            return mobile;
        }
    }

    /** A new account in the server; mobile may be "". */
    JsonObject account(String mobile, String password) {
        JsonObject account = new JsonObject();
        synchronized (state) {
            String id = "t" + (state.accounts.size() + 1);
            account.addProperty("userId", id);
            account.addProperty("mobile", mobile);
            account.addProperty("password", password);
            account.addProperty("nickName", "Nick " + id);
            account.addProperty("signature", "Sign " + id);
            account.addProperty("avatar", state.base + "/pics/avatar.png");
            account.addProperty("userToken", UUID.randomUUID().toString());
            account.add("thirdParties", new JsonArray());
            state.accounts.put(id, account);
        }
        return account;
    }

    /** Stores the account as the logged-in user, as a login would. */
    static void signIn(JsonObject account) {
        UserStore.getInstance().saveUser(new Gson().fromJson(account, User.class));
    }

    /** The SMS code the server sent to the mobile. */
    String smsCode(String mobile) {
        synchronized (state) {
            return state.smsCodes.get(mobile).get("code").getAsString();
        }
    }
}
