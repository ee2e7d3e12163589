/*
 * Click handler for a subscribed channel's banner: it takes the Channel from the clicked view's
 * tag, drops it from the shared ChannelStore, has the adapter upload the navigator list, flips the
 * banner back to the subscribe state and shows a centred short toast.
 */
package cn.solleza.dmsearch.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.solleza.dmsearch.StringResources;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.model.Channel;
import cn.solleza.projectfoundation.store.ChannelStore;

class NewsListUnsubscribeClickListener implements View.OnClickListener {
    final NewsListAdapter adapter;

    NewsListUnsubscribeClickListener(NewsListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // As with subscribing, removal comes before the upload, so the sent list no longer holds
        // this channel.
        Channel channel = (Channel) v.getTag();
        // The store removes by channel id, so the banner's tag must hold a Channel.
        ChannelStore.getInstance().removeNavigator(channel.getChannelId());
        adapter.uploadNavigator();
        adapter.setSubscribeState(false, (TextView) v);
        //show
        ToastUtils.show(adapter.context, StringResources.channel_remove_success, Toast.LENGTH_SHORT, Gravity.CENTER);
    }
}
