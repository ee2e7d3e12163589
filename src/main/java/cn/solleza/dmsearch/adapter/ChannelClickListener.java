package cn.solleza.dmsearch.adapter;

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
        String uri = "dmlife://customChannel?i=" + channel.getChannelId()
                + "&t=" + channel.getChannelType() + "&n=" + channel.getChannelName();

        ModuleLauncher.getInstance().launch(adapter.context, uri);
    }
}
