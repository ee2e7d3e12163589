package cn.solleza.dminfo.ui;

import android.view.View;

/**
 * A cell's delete icon (tag: its position): the channel leaves the list and can be picked again
 * from its category.
 */
class ChannelDeleteClickListener implements View.OnClickListener {
    final ChannelManageActivity activity;

    ChannelDeleteClickListener(ChannelManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.channels.remove(((Integer) v.getTag()).intValue());
        activity.channelGridAdapter.notifyDataSetChanged();
        activity.showCategories();
    }
}
