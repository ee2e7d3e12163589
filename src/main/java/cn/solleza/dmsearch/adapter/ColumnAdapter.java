/*
 * Binds Column search results to rows with an image, name, description and subscribe button,
 * reading subscription state from the ChannelStore singleton. Unlike ChannelAdapter, it gives each
 * bound button a new listener holding that row's Column. That listener sends the request before
 * anything changes locally, and the callbacks update the store and the button only once it
 * succeeds.
 */
package cn.solleza.dmsearch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.solleza.dmsearch.ColorResources;
import cn.solleza.dmsearch.DrawableResources;
import cn.solleza.dmsearch.IdResources;
import cn.solleza.dmsearch.LayoutResources;
import cn.solleza.dmsearch.StringResources;
import cn.solleza.foundation.customview.CjjImageView;
import cn.solleza.projectfoundation.model.Column;
import cn.solleza.projectfoundation.store.ChannelStore;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ColumnAdapter extends BaseAdapter {
  Context context;
  /**
   * Held by reference; getView indexes it directly, so positions must stay within getCount.
   */
  private List<Column> columns;

  public ColumnAdapter(Context context, List<Column> columns) {
    this.context = context;
    this.columns = columns;
  }

  @Override public int getCount() {
    return columns.size();
  }

  @Override public Object getItem(int i) {
    return columns.get(i);
  }

  @Override public long getItemId(int i) {
    return i;
  }

  /**
   * Reuses the row and its ColumnViewHolder when one is passed in; every view is rebound below.
   */
  @Override public View getView(int position, View convertView, ViewGroup viewGroup) {
    ColumnViewHolder columnViewHolder;
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(
        LayoutResources.list_item_column_searched, viewGroup, false);
      CjjImageView image = (CjjImageView) convertView.findViewById(IdResources.columnImg);
      TextView title = (TextView) convertView.findViewById(IdResources.columnTitle);
      TextView description = (TextView) convertView.findViewById(IdResources.columnDesp);
      TextView subscribeButton = (TextView) convertView.findViewById(IdResources.subscribeColumn);
      columnViewHolder = new ColumnViewHolder(this, image, title, description, subscribeButton);
      convertView.setTag(columnViewHolder);
    } else {
      columnViewHolder = (ColumnViewHolder) convertView.getTag();
    }

    Column column = columns.get(position);
    // A null or empty picture URL falls back to the default news image.
    if (!StringUtils.isEmpty(column.getPicUrl())) {
      columnViewHolder.image.loadUrl(column.getPicUrl());
    } else {
      columnViewHolder.image.loadResource(DrawableResources.ic_default_news_right);
    }

    columnViewHolder.title.setText(column.getName());
    columnViewHolder.description.setText(column.getDesp());
    // A subscribed row's button gets UnsubscribeColumnListener, which sends a DELETE for the column.
    // An unsubscribed row gets SubscribeColumnListener, which sends a POST.
    if (ChannelStore.getInstance().containsColumn(column.getColumnId())) {
      columnViewHolder.subscribeButton.setText(StringResources.subscribed);
      columnViewHolder.subscribeButton.setTextColor(
          context.getResources().getColor(ColorResources.app_grey));
      columnViewHolder.subscribeButton.setBackgroundResource(
          DrawableResources.border_grey_small_fill);
      // The column id in the tag lets the request callbacks check, when the reply comes, whether
      // this button still shows the same column after recycling.
      columnViewHolder.subscribeButton.setTag(column.getColumnId());
      // A new listener on each bind replaces the one left from the row's previous column, so a tap
      // always acts on the column now shown.
      columnViewHolder.subscribeButton.setOnClickListener(new UnsubscribeColumnListener(this, column));
    } else {
      columnViewHolder.subscribeButton.setTextColor(
          context.getResources().getColor(ColorResources.app_dark_red));
      columnViewHolder.subscribeButton.setText(StringResources.subscribe);
      columnViewHolder.subscribeButton.setBackgroundResource(
          DrawableResources.border_grey_small_radius);
      columnViewHolder.subscribeButton.setTag(column.getColumnId());
      columnViewHolder.subscribeButton.setOnClickListener(new SubscribeColumnListener(this, column));
    }

    return convertView;
  }
}
