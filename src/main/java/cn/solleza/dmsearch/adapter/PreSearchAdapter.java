/*
 * Lists suggested search words as text rows from the pre-search layout, reusing rows through a
 * PreSearchWordViewHolder stored in the view's tag.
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

import java.util.List;

public class PreSearchAdapter extends BaseAdapter {
  private Context context;
  private List<String> items;
  public PreSearchAdapter(Context context, List<String> items) {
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
   * Only a new row is inflated and looked up; a recycled row returns its holder from the tag, so
   * that tag has to be this holder type.
   */
  @Override public View getView(int position, View convertView, ViewGroup viewGroup) {
    PreSearchWordViewHolder viewHolder;
    if (convertView == null) {
      convertView =
          LayoutInflater.from(context).inflate(LayoutResources.list_item_pre_search, viewGroup, false);
      TextView text = (TextView) convertView.findViewById(IdResources.preSearch);
      viewHolder = new PreSearchWordViewHolder(this, text);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (PreSearchWordViewHolder) convertView.getTag();
    }
    // Sets the word for this position on each bind, overwriting the recycled row's old text.
    viewHolder.text.setText(items.get(position));
    return convertView;
  }
}
