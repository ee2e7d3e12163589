/*
 * Shows hot channels by name in the same row layout as the hot-word list, but gives the text view
 * the hot-channel box background. Rows are recycled through a HotWordChannelViewHolder stored as
 * the view's tag.
 */
package cn.solleza.dmsearch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.solleza.dmsearch.DrawableResources;
import cn.solleza.dmsearch.IdResources;
import cn.solleza.dmsearch.LayoutResources;
import cn.solleza.projectfoundation.model.Channel;

import java.util.List;

public class HotWordChannelAdapter extends BaseAdapter {
  private List<Channel> items;
  private Context context;
  public HotWordChannelAdapter(Context context, List<Channel> items) {
    this.items = items;
    this.context = context;
  }

  @Override public int getCount() {
    return items.size();
  }

  @Override public Object getItem(int i) {
    return items.get(i);
  }

  @Override public long getItemId(int i) {
    return i;
  }

  @Override public View getView(int position, View convertView, ViewGroup viewGroup) {
    HotWordChannelViewHolder viewHolder;
    if (convertView == null) {
      convertView =
          LayoutInflater.from(context).inflate(LayoutResources.list_item_hot_words, viewGroup, false);
      TextView text = (TextView) convertView.findViewById(IdResources.hot_key_word);
      // Set only when the row is inflated; a recycled row keeps the background it was given then.
      text.setBackgroundResource(DrawableResources.hot_channel_box);
      viewHolder = new HotWordChannelViewHolder(this, text);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (HotWordChannelViewHolder) convertView.getTag();
    }
    // Only the channel name is shown, while getItem returns the whole Channel at that position.
    viewHolder.text.setText(items.get(position).getChannelName());
    return convertView;
  }
}
