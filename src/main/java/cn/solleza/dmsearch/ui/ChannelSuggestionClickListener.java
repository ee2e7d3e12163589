package cn.solleza.dmsearch.ui;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.model.Channel;
import cn.solleza.projectfoundation.store.Configuration;

class ChannelSuggestionClickListener implements AdapterView.OnItemClickListener {
    final ChannelSearchActivity activity;

    ChannelSuggestionClickListener(ChannelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the recommended channels from Configuration, so the list shown must
        // come from that same list in the same order.
        Channel channel = Configuration.getInstance().getRecommendChannels().get(position);
        // The customChannel link carries the id as i, the type as t and the name as n. The name is
        // encoded twice, as the channel screen decodes it twice.
        String url = "dmlife://customChannel?i=" + channel.getChannelId() + "&t=" + channel.getChannelType() + "&n="
                + Uri.encode(Uri.encode(channel.getChannelName()));
        ModuleLauncher.getInstance().launch(activity, url);
    }
}
