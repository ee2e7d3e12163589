/*
 * Checks the app's singleton stores on Robolectric's application; AppTest clears the singletons
 * after each test, so each test gets fresh instances. ChannelStore orders navigators and columns
 * and posts ColumnsChangedEvent on column writes. UserStore drops the session and third-party
 * bindings, Configuration prefers modified values over all, and DeviceIdentity returns a stable
 * id.
 */
package cn.solleza.projectfoundation.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.misc.ColumnsChangedEvent;
import cn.solleza.projectfoundation.model.Channel;
import cn.solleza.projectfoundation.model.Column;
import cn.solleza.projectfoundation.model.User;
import de.greenrobot.event.EventBus;
import testsupport.AppTest;

public class StoresTest extends AppTest {

    private static Channel channel(String id, String name) {
        Channel channel = new Channel();
        channel.setChannelId(id);
        channel.setChannelName(name);
        return channel;
    }

    private static List<String> ids(List<Channel> channels) {
        List<String> ids = new ArrayList<>();
        for (Channel channel : channels) {
            ids.add(channel.getChannelId());
        }
        return ids;
    }

    @Test
    public void navigatorsAddAfterTheFixedTwoAndMatchByIdOrNameIgnoringCase() {
        ChannelStore store = ChannelStore.getInstance();
        store.addNavigator(channel("7", "News"), true);
        assertEquals(Arrays.asList("7"), ids(store.getNavigators()));
        // setNavigatorsJson replaces the whole list, so 7 from the earlier add is gone.
        store.setNavigatorsJson(new Gson().toJson(Arrays.asList(channel("1", "Top"), channel("2", "Mine"), channel("3", "Funds"))));
        // true inserts right after the first two (1, 2) and pushes 3 back; false appends, giving
        // 1, 2, 9, 3, 8.
        store.addNavigator(channel("9", "Gold"), true);
        store.addNavigator(channel("8", "Forex"), false);
        assertEquals(Arrays.asList("1", "2", "9", "3", "8"), ids(store.getNavigators()));
        assertTrue(store.containsNavigator("gold"));
        // Removal matches a name ignoring case ("FUNDS" drops Funds) or an id ("8" drops Forex).
        store.removeNavigator("FUNDS");
        store.removeNavigator("8");
        assertEquals(Arrays.asList("1", "2", "9"), ids(store.getNavigators()));
    }

    /** Subscribed to the columns event that the store posts. */
    public int columnEvents;

    /**
     * EventBus finds this handler by its onEvent name and parameter type; renaming it would
     * silence the count.
     */
    public void onEvent(ColumnsChangedEvent event) {
        columnEvents++;
    }

    @Test
    public void columnsSkipDuplicatesAndEachWriteTellsSubscribers() {
        ChannelStore store = ChannelStore.getInstance();
        EventBus.getDefault().register(this);
        try {
            Column column = new Column();
            column.setColumnId("c1");
            store.addColumn(column);
            store.addColumn(column);
            assertEquals(1, store.getColumns().size());
            store.removeColumn("c1");
            assertFalse(store.containsColumn("c1"));
            // Two events from three calls: the duplicate add stores nothing, so it is not a write.
            assertEquals(2, columnEvents);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void clearingTheUserDropsTheSessionAndUnbindRemovesByType() {
        UserStore store = UserStore.getInstance();
        // Gson's fromJson is lenient, so it accepts the unquoted keys and single quotes here.
        store.saveUser(new Gson().fromJson("{userId:'u1',nickName:'Ann',sessionId:'s1',thirdParties:"
                + "[{type:'qq',name:'a'},{type:'wechat',name:'b'}]}", User.class));
        store.removeThirdParty("qq");
        assertEquals(1, store.getThirdParties().size());
        assertEquals("wechat", store.getThirdParties().get(0).getType());
        store.clearUser();
        assertEquals("", store.getUserId());
        store.removeThirdParty("wechat");
        assertTrue(store.getThirdParties().isEmpty());
        // The session id from the saved user must not survive in preferences after clearUser.
        assertEquals("", cn.solleza.foundation.prefs.PrefsHelper.getString(RuntimeEnvironment.getApplication(), "sessionId", ""));
    }

    @Test
    public void modifiedConfigurationWinsOverAll() {
        Configuration.getInstance().saveFromJson("{globalVersion:5,all:{eulaUrl:'a'},modified:{eulaUrl:'b'}}");
        assertEquals("b", Configuration.getInstance().getEulaUrl());
        // globalVersion comes in as a number but is read back as a string.
        assertEquals("5", Configuration.getInstance().getGlobalVersion());
    }

    @Test
    public void deviceIdStaysTheSame() {
        String id = DeviceIdentity.getUniqueDeviceId(RuntimeEnvironment.getApplication());
        assertFalse(id.isEmpty());
        // A second call must return the same id rather than making a new one.
        assertEquals(id, DeviceIdentity.getUniqueDeviceId(RuntimeEnvironment.getApplication()));
    }
}
