package cn.solleza.dminfo.ui;

import android.view.View;
import android.widget.Toast;

import cn.solleza.dminfo.R;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.model.Channel;
import cn.solleza.projectfoundation.store.ChannelStore;

/**
 * Subscribes the shown channel: it goes into the navigator list after the two fixed channels, and
 * the list is stored and sent.
 */
class ChannelAddClickListener implements View.OnClickListener {
    final ChannelDetailActivity activity;

    ChannelAddClickListener(ChannelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Channel channel = new Channel();
        channel.setChannelId(activity.channelId);
        channel.setChannelType(Integer.parseInt(activity.channelType));
        channel.setChannelName(activity.channelName);
        ChannelStore.getInstance().addNavigator(channel, true);
        activity.syncNavigator();
        activity.updateSubscribeState(true);
        ToastUtils.show(activity, R.string.channel_add_success, Toast.LENGTH_SHORT);
    }
}
