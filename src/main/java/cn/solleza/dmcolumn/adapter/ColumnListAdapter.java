/*
 * Binds a list of Column objects to rows that show each column's picture, name and description,
 * and makes a tap on a row open that column's link. Rows are inflated once and then reused through
 * an ItemViewHolder kept in the view's tag.
 */
package cn.solleza.dmcolumn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.solleza.dmcolumn.IdRes;
import cn.solleza.dmcolumn.LayoutRes;
import cn.solleza.foundation.customview.CjjImageView;
import cn.solleza.projectfoundation.model.Column;

import java.util.List;

public class ColumnListAdapter extends BaseAdapter {
    Context context;
    List<Column> columns;

    public ColumnListAdapter(Context context, List<Column> columns) {
        this.context = context;
        this.columns = columns;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return columns == null ? 0 : columns.size();
    }

    @Override
    public Object getItem(int position) {
        return columns.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // Only a new row is inflated and searched for its views; a recycled row gets back the
        // holder that was stored in its tag here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutRes.list_item_my_columns, parent, false);

            CjjImageView image = (CjjImageView) convertView.findViewById(IdRes.columnImg);
            TextView title = (TextView) convertView.findViewById(IdRes.columnTitle);
            TextView description = (TextView) convertView.findViewById(IdRes.columnDesp);

            holder = new ItemViewHolder(this, image, title, description);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        holder.image.loadUrl(columns.get(position).getPicUrl());
        holder.title.setText(columns.get(position).getName());
        holder.description.setText(columns.get(position).getDesp());
        // A new listener is set on every bind because a recycled row may now show a different
        // position.
        convertView.setOnClickListener(new ColumnItemClickListener(this, position));

        return convertView;
    }
}
