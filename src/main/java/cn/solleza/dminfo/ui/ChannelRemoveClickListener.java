/*
 * Unsubscribes the channel shown on the detail screen when the remove control is tapped, then
 * syncs, flips the subscribe control to unsubscribed and shows a confirmation toast.
 */
package cn.solleza.dminfo.ui;

import android.view.View;
import android.widget.Toast;

import cn.solleza.dminfo.R;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.store.ChannelStore;

/**
 * Unsubscribes the shown channel; the navigator list is stored and sent.
 */
class ChannelRemoveClickListener implements View.OnClickListener {
    final ChannelDetailActivity activity;

    ChannelRemoveClickListener(ChannelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The store is changed before syncNavigator runs, so the upload sends the list without
        // this channel.
        ChannelStore.getInstance().removeNavigator(activity.channelId);
        activity.syncNavigator();
        activity.updateSubscribeState(false);
        ToastUtils.show(activity, R.string.channel_remove_success, Toast.LENGTH_SHORT);
    }
}
