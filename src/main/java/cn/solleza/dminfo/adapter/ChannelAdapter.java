/*
 * Lists channels as coloured text rows: a channel whose name matches one in the selected list
 * shows red with a null tag, and any other shows in app_green_black with its Channel as the tag.
 * CategoryClickListener reads that tag on tap, so the tag also carries each row's selection state.
 */
package cn.solleza.dminfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.solleza.dminfo.ColorResources;
import cn.solleza.dminfo.IdResources;
import cn.solleza.dminfo.LayoutIds;
import cn.solleza.projectfoundation.model.Channel;

import java.util.List;

public class ChannelAdapter extends BaseAdapter {
    /**
     * One listener instance serves every row and tells rows apart only by each TextView's tag.
     */
    private View.OnClickListener clickListener = new CategoryClickListener(this);
    Context context;
    private List<Channel> channels;
    private List<Channel> selectedChannels;

    public ChannelAdapter(Context context, List<Channel> channels, List<Channel> selectedChannels) {
        this.channels = channels;
        this.selectedChannels = selectedChannels;
        this.context = context;
    }

    /**
     * Matches by channel name rather than by object, scanning the selected list until the first
     * equal name; a null or empty selected list gives false.
     */
    private boolean isSelected(Channel channel) {
        boolean result = false;
        if (null != selectedChannels && !selectedChannels.isEmpty()) {
            for (Channel selected : selectedChannels) {
                result = selected.getChannelName().equals(channel.getChannelName());
                if (result) {
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public int getCount() {
        return this.channels.size();
    }

    @Override
    public Object getItem(int position) {
        return this.channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder;
        // A row is inflated, and its holder stored as the view tag, only when no recycled view is
        // offered; recycled rows reuse that holder.
        if (null == convertView) {
            convertView = LayoutInflater.from(this.context).inflate(LayoutIds.list_item_category, parent, false);
            TextView textView = (TextView) convertView.findViewById(IdResources.channel_text);
            holder = new CategoryViewHolder(this, textView);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }
        holder.textView.setText(channels.get(position).getChannelName());
        // Colour and tag are set in both branches because a recycled row still carries the
        // previous channel's values.
        if (isSelected(channels.get(position))) {
            holder.textView.setTextColor(context.getResources().getColor(ColorResources.app_red));
            holder.textView.setTag(null);
        } else {
            holder.textView.setTextColor(context.getResources().getColor(ColorResources.app_green_black));
            holder.textView.setTag(channels.get(position));
        }
        holder.textView.setOnClickListener(this.clickListener);
        return convertView;
    }

}
