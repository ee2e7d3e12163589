package cn.solleza.dmsearch.adapter;

import android.view.View;

import cn.solleza.foundation.log.AppLogger;
import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.model.Channel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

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
        try {
            String uri = "dmlife://customChannel?i=" + channel.getChannelId()
                    + "&t=" + channel.getChannelType() + "&n=" + URLEncoder.encode(URLEncoder.encode(channel.getChannelName(), "utf-8"), "utf-8");

            ModuleLauncher.getInstance().launch(adapter.context, uri);
        } catch (UnsupportedEncodingException e) {
            AppLogger.log("search", "encode fail");
        }
    }
}
