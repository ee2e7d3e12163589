/*
 * Lets the user reorder, remove and add the channels in the navigator list. The draggable grid and
 * every per-category grid below it share the same channels list, which was taken from
 * ChannelStore. EventBus SelectableItem events add channels to that list and switch on edit mode.
 * saveChannels writes the list to ChannelStore, posts a CounterHolder, and PUTs the list to the
 * server. The activity receives events from the end of onCreate until onDestroy.
 */
package cn.solleza.dminfo.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solleza.dminfo.R;
import cn.solleza.dminfo.adapter.ChannelAdapter;
import cn.solleza.dminfo.adapter.DraggableChannelAdapter;
import cn.solleza.foundation.customview.DraggableGridView;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.misc.CounterHolder;
import cn.solleza.projectfoundation.misc.SelectableItem;
import cn.solleza.projectfoundation.model.Channel;
import cn.solleza.projectfoundation.model.ChannelCategory;
import cn.solleza.projectfoundation.request.UrlBuilder;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.store.Configuration;
import cn.solleza.projectfoundation.store.UserStore;
import cn.solleza.projectfoundation.ui.BaseActivity;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class ChannelManageActivity extends BaseActivity {
    private DraggableGridView channelGrid;
    DraggableChannelAdapter channelGridAdapter;
    /**
     * Shared by the grid adapter and each category ChannelAdapter. onResume refills it in place,
     * so every adapter keeps reading the same list object.
     */
    List<Channel> channels;

    private CheckBox editCheckBox;

    private View.OnClickListener addMoreListener = new ChannelSearchClickListener(this);

    private CompoundButton.OnCheckedChangeListener editCheckedListener = new ChannelEditToggleListener(this);

    private View.OnClickListener deleteClickListener = new ChannelDeleteClickListener(this);

    private void setupViews() {
        findViewById(R.id.title_back).setOnClickListener(closeListener);
        ((TextView) findViewById(R.id.title_text)).setText(R.string.channel_manage);

        findViewById(R.id.addMoreChannel).setOnClickListener(addMoreListener);
        channelGrid = (DraggableGridView) findViewById(R.id.dragGridView);

        editCheckBox = (CheckBox) findViewById(R.id.channel_edit);
        editCheckBox.setOnCheckedChangeListener(editCheckedListener);

        channels = ChannelStore.getInstance().getNavigators();
        channelGridAdapter = new DraggableChannelAdapter(this, channels, false);
        channelGridAdapter.setDeleteListener(deleteClickListener);

        // Positions 0 and 1 cannot be dragged. onEvent inserts selected channels at index 2, just
        // after these two.
        List<Integer> nonDraggablePositions = new ArrayList<Integer>();
        nonDraggablePositions.add(0);
        nonDraggablePositions.add(1);

        // A drag starts after a 500 ms long press and does not vibrate.
        channelGrid.setNonDraggablePositions(nonDraggablePositions).setVibrateOnDrag(false).setLongPressDelay(500)
                .setAdapter(channelGridAdapter);

        showCategories();
    }

    /**
     * Clears the section first, so repeated calls do not duplicate categories. A null or empty
     * category list leaves the section empty.
     */
    final void showCategories() {
        LinearLayout target = (LinearLayout) findViewById(R.id.categoryItems);
        target.removeAllViews();

        List<ChannelCategory> categories = Configuration.getInstance().getAllChannels();

        if (categories == null || categories.isEmpty()) {
            return;
        }

        for (ChannelCategory category : categories) {
            View categoryLayout = LayoutInflater.from(this).inflate(R.layout.item_channel_category, target, false);

            ((TextView) categoryLayout.findViewById(R.id.categoryName)).setText(category.getCategoryName());

            GridView gridView = (GridView) categoryLayout.findViewById(R.id.categoryGrid);
            // Each category grid gets the shared channels list alongside its own items.
            gridView.setAdapter(new ChannelAdapter(this, category.getCategoryItems(), channels));
            target.addView(categoryLayout);
        }
    }

    /**
     * The same sequence as the channel detail sync: store the JSON, post a CounterHolder, then PUT
     * to the device or user navigator URL. A JSON parse failure sends an empty object.
     */
    final void saveChannels() {
        Gson gson = new Gson();

        String channelJson = gson.toJson(channels);

        ChannelStore.getInstance().setNavigatorsJson(channelJson);
        EventBus.getDefault().post(new CounterHolder());

        String url = StringUtils.isEmpty(UserStore.getInstance().getUserId()) ? ApiEndpoints.appNavigatorUrl.replace(
                "$", DeviceIdentity.getUniqueDeviceId(this)) : ApiEndpoints.userNavigatorUrl.replace("$", UserStore
                .getInstance().getUserId());

        JSONObject params = new JSONObject();
        try {
            params.put("navigator", new JSONArray(channelJson));
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpHelper.put(UrlBuilder.buildUrl(this, url), params.toString(), new ManageNavigatorUpdateCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_channel_manage);

        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_common);
        setupViews();

        // Registered after setupViews, so an event always finds editCheckBox, channels and the
        // adapter in place.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * A selected item is inserted at index 2, which needs at least two entries already, or add
     * throws. An unselected item is appended. Either way edit mode is switched on. A null item
     * only switches on edit mode.
     */
    public void onEvent(SelectableItem sItem) {
        if (sItem.item != null) {
            if (sItem.selected) {
                channels.add(2, sItem.item);
            } else {
                channels.add(sItem.item);
            }

            if (!editCheckBox.isChecked()) {
                editCheckBox.setChecked(true);
            }

            channelGridAdapter.notifyDataSetChanged();
        } else {
            if (!editCheckBox.isChecked()) {
                editCheckBox.setChecked(true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refilled in place rather than reassigned, so the adapters built in setupViews see the
        // stored list again.
        if (channels != null) {
            channels.clear();
            channels.addAll(ChannelStore.getInstance().getNavigators());
        } else {
            channels = ChannelStore.getInstance().getNavigators();
        }

        if (null != channelGridAdapter) {
            channelGridAdapter.notifyDataSetChanged();
        }
    }

}
