package cn.solleza.dminfo.ui;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import cn.solleza.dminfo.R;
import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.model.ContentBundle;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.store.ObjectCache;
import stubserver.State;
import stubserver.StubServer;
import testsupport.AppTest;

/** Opens the news screens as the app does and reads the channel lists the app and server keep. */
abstract class ChannelScreenTest extends AppTest {

    final State state = StubServer.state();

    /** Stores these channels as the navigator, as the startup sync leaves it. */
    void navigators(String... ids) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) {
            list.add(state.channels.get(id));
        }
        ChannelStore.getInstance().setNavigatorsJson(new Gson().toJson(list));
    }

    /** The news home in a plain activity, over the stored navigator. */
    static InfoContainerFragment openHome() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InfoContainerFragment home = new InfoContainerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commit();
        run(100);
        return home;
    }

    /** The home's tab titles. */
    static List<String> tabs(InfoContainerFragment home) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) home.getView().findViewById(R.id.info_navigation)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            titles.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    /** Channel ids of the app's stored navigator. */
    static String stored() {
        List<String> ids = new ArrayList<>();
        ChannelStore.getInstance().getNavigators().forEach(c -> ids.add(c.getChannelId()));
        return ids.toString();
    }

    /** Channel ids of the navigator the server keeps for "apps/cjjId" or "users/uid". */
    String onServer(String owner) {
        synchronized (state) {
            List<String> ids = new ArrayList<>();
            state.navigator(owner).forEach(c -> ids.add(c.get("channelId").getAsString()));
            return ids.toString();
        }
    }

    /** Opens a dmlife:// URL as the app does and returns the screen it starts. */
    static <T extends Activity> T open(String url) throws Exception {
        ModuleLauncher.getInstance().launch(Robolectric.buildActivity(Activity.class).setup().get(), url);
        return launch(nextStarted());
    }

    /** Lets a host whose screen is not in this build record its launches. */
    static void standIn(String host) {
        ContentBundle bundle = new ContentBundle();
        bundle.activityName = "standin." + host;
        ObjectCache.getInstance().put(host, bundle);
    }

    static String opened() {
        return nextStarted().getData().toString();
    }

    /** Collects the texts of the "N news loaded" tips as the list shows them. */
    static List<String> tipsShown(ViewGroup list) {
        List<String> tips = new ArrayList<>();
        list.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                TextView tip = (TextView) child.findViewById(R.id.someNewsLoaded);
                if (tip != null) {
                    tips.add(tip.getText().toString());
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        return tips;
    }

}
