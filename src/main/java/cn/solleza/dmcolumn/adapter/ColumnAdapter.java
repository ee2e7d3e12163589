/*
 * Shows each Column with its image, name, description and a subscribe control whose state is read
 * from ChannelStore each time the row is bound. The control gets a subscribe or unsubscribe
 * listener built from this adapter and the column, and the whole row gets a ColumnClickListener
 * that opens the column by position. The context and columns fields are package-private so
 * ColumnClickListener can read them.
 */
package cn.solleza.dmcolumn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.solleza.dmcolumn.ColorRes;
import cn.solleza.dmcolumn.DrawableRes;
import cn.solleza.dmcolumn.IdRes;
import cn.solleza.dmcolumn.LayoutRes;
import cn.solleza.dmcolumn.StringIds;
import cn.solleza.foundation.customview.CjjImageView;
import cn.solleza.projectfoundation.model.Column;
import cn.solleza.projectfoundation.store.ChannelStore;

import java.util.List;

public class ColumnAdapter extends BaseAdapter {
    Context context;
    List<Column> columns;

    public ColumnAdapter(Context context, List<Column> columns) {
        this.context = context;
        this.columns = columns;
    }

    @Override
    public int getCount() {
        return columns.size();
    }

    @Override
    public Object getItem(int position) {
        return columns.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ColumnHolder holder;
        // A null view means there is nothing to recycle; otherwise the tag is taken to be the
        // ColumnHolder stored here earlier.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(LayoutRes.list_item_column_list,parent, false);
            CjjImageView image = (CjjImageView) view.findViewById(IdRes.columnImg);
            TextView title = (TextView) view.findViewById(IdRes.columnTitle);
            TextView description = (TextView) view.findViewById(IdRes.columnDesp);
            TextView subscribeText = (TextView) view.findViewById(IdRes.subscribeColumn);
            holder = new ColumnHolder(this, image, title, description, subscribeText);
            view.setTag(holder);
        } else {
            holder = (ColumnHolder) view.getTag();
        }

        holder.image.loadUrl(columns.get(position).getPicUrl());
        holder.title.setText(columns.get(position).getName());
        holder.description.setText(columns.get(position).getDesp());

        // Subscription is checked against ChannelStore on every bind, so rows show a changed state
        // only after the list is redrawn, for example after notifyDataSetChanged.
        if (ChannelStore.getInstance().containsColumn(columns.get(position).getColumnId())) {
            holder.subscribeText.setText(StringIds.subscribed);
            holder.subscribeText.setTextColor(context.getResources().getColor(ColorRes.app_grey));
            holder.subscribeText.setBackgroundResource(DrawableRes.border_grey_small_fill);
            // Both branches store the column id as the control's tag and replace its listener, so
            // a recycled row never keeps the previous column's id or action.
            holder.subscribeText.setTag(columns.get(position).getColumnId());
            holder.subscribeText.setOnClickListener(new ColumnUnsubscribeClickListener(this, columns.get(position)));
        } else {
            holder.subscribeText.setTextColor(context.getResources().getColor(ColorRes.app_dark_red));
            holder.subscribeText.setText(StringIds.subscribe);
            holder.subscribeText.setBackgroundResource(DrawableRes.border_grey_small_radius);
            holder.subscribeText.setTag(columns.get(position).getColumnId());
            holder.subscribeText.setOnClickListener(new ColumnSubscribeClickListener(this, columns.get(position)));
        }

        // The listener keeps the position, not the column, and looks the column up when tapped.
        view.setOnClickListener(new ColumnClickListener(this, position));
        return view;

    }

}
