/*
 * Shows a list of strings as tag rows through a CustomAdapter. The count is the list size, and
 * getView sets one string per row. A new row is inflated from layout_tag once, and its tagText
 * view is kept in a ViewHolder stored as the view's tag. A reused row reads that holder back
 * instead of searching its views again.
 */
package cn.solleza.projectfoundation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.solleza.projectfoundation.LayoutIds;
import cn.solleza.projectfoundation.ViewIds;

import com.custom.vg.list.CustomAdapter;

import java.util.List;

public class TagAdapter extends CustomAdapter {

    private Context context;

    private List<String> items;

    public TagAdapter(Context context, List<String> items) {
        this.context = context;
        // The list is kept by reference, so later changes to it show up in getCount and getView.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse. The row is inflated with attachToRoot
        // false so that it is returned rather than added to parent.
        if (convertView == null) {
            holder = new ViewHolder(this);
            LayoutInflater vi = LayoutInflater.from(context);
            convertView = vi.inflate(LayoutIds.layout_tag, parent, false);
            holder.tagView = (TextView) convertView.findViewById(ViewIds.tagText);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // position indexes items directly, so it must be below getCount.
        holder.tagView.setText(items.get(position));

        return convertView;
    }

}
