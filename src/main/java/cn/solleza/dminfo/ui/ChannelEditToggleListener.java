/*
 * Switches the channel grid between viewing and editing whenever the edit toggle changes, and
 * saves the channel list when editing ends.
 */
package cn.solleza.dminfo.ui;

import android.widget.CompoundButton;

import cn.solleza.dminfo.R;

/**
 * Edit mode shows the delete icons; leaving it saves the channel list.
 */
class ChannelEditToggleListener implements CompoundButton.OnCheckedChangeListener {
    final ChannelManageActivity activity;

    ChannelEditToggleListener(ChannelManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        buttonView.setText(isChecked ? R.string.channel_done : R.string.channel_edit);
        // Setting the flag alone redraws nothing; notifyDataSetChanged rebinds every cell so the
        // delete icons appear or vanish at once.
        activity.channelGridAdapter.setEditable(isChecked);
        activity.channelGridAdapter.notifyDataSetChanged();
        // Only the switch back to unchecked saves, so all deletions made while editing are stored
        // in one go.
        if (!isChecked) {
            activity.saveChannels();
        }
    }
}
