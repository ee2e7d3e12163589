/*
 * Subscribes to the channel stored in the clicked button's tag. It adds the channel to
 * ChannelStore and has the adapter save and upload the navigator list. The button then flips to
 * the subscribed state, and a centred success toast is shown.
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

class NewsListSubscribeClickListener implements View.OnClickListener {
    final NewsListAdapter adapter;

    NewsListSubscribeClickListener(NewsListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The cast depends on the adapter having set the button's tag to a Channel before binding
        // this listener.
        final Channel channel = (Channel) v.getTag();
        // push into store

        ChannelStore.getInstance().addNavigator(channel, true);
        adapter.uploadNavigator();

        adapter.setSubscribeState(true, (TextView) v);

        //show
        ToastUtils.show(adapter.context, StringResources.channel_add_success, Toast.LENGTH_SHORT, Gravity.CENTER);
    }
}
