/*
 * Lists suggested channels by name in the same pre-search row layout as the word suggestions,
 * reusing rows through a PreSearchChannelViewHolder kept in the view's tag.
 */
package cn.solleza.dmsearch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.solleza.dmsearch.IdResources;
import cn.solleza.dmsearch.LayoutResources;
import cn.solleza.projectfoundation.model.Channel;

import java.util.List;

public class PreSearchChannelAdapter extends BaseAdapter {
  private Context context;
  private List<Channel> items;

  public PreSearchChannelAdapter(Context context, List<Channel> items) {
    this.context = context;
    this.items = items;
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

  /**
   * A row is inflated only when none is recycled; the cast of the tag assumes the recycled row was
   * built by this adapter.
   */
  @Override public View getView(int position, View convertView, ViewGroup viewGroup) {
    PreSearchChannelViewHolder viewHolder;
    if (convertView == null) {
      convertView = LayoutInflater.from(context)
        .inflate(LayoutResources.list_item_pre_search, viewGroup, false);
      TextView text = (TextView) convertView.findViewById(IdResources.preSearch);
      viewHolder = new PreSearchChannelViewHolder(this, text);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (PreSearchChannelViewHolder) convertView.getTag();
    }
    // Shows getChannelName as it is, while getItem returns the whole Channel.
    viewHolder.text.setText(items.get(position).getChannelName());
    return convertView;
  }
}
