/*
 * Opens the screen for a tapped channel by building a customChannel URI from the channel's id,
 * type and name, then launching it with the adapter's context. Encoding twice turns a space in the
 * name into %20 and then into %2520.
 */
package cn.solleza.dmsearch.adapter;

import android.net.Uri;
import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.model.Channel;

/**
 * 点击频道
 */
class ChannelClickListener implements View.OnClickListener {
    final NewsListAdapter adapter;
    final Channel channel;

    ChannelClickListener(NewsListAdapter adapter, Channel channel) {
        this.adapter = adapter;
        this.channel = channel;
    }

    @Override
    public void onClick(View v) {
        // The name is encoded twice, as the channel screen decodes it twice.
        String uri = "dmlife://customChannel?i=" + channel.getChannelId()
                + "&t=" + channel.getChannelType() + "&n=" + Uri.encode(Uri.encode(channel.getChannelName()));

        ModuleLauncher.getInstance().launch(adapter.context, uri);
    }
}
