package cn.solleza.dmsearch.ui;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import cn.solleza.foundation.util.KeyboardUtils;
import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.model.Channel;

class ChannelResultClickListener implements AdapterView.OnItemClickListener {
    final ChannelSearchActivity activity;

    ChannelResultClickListener(ChannelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        KeyboardUtils.hideKeyboard(activity);
        // The position indexes activity.items, which the search callback refills. The link carries
        // the id, type and name as i, t and n. The name is encoded twice, as the channel screen
        // decodes it twice.
        Channel channel = activity.items.get(position);
        ModuleLauncher.getInstance().launch(activity, "dmlife://customChannel?i=" + channel.getChannelId() + "&t=" + channel.getChannelType() + "&n=" + Uri.encode(Uri.encode(channel.getChannelName())));
    }
}
