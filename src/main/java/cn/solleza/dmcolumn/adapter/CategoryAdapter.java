/*
 * Lists Category names and marks one row as selected with dark red text and a visible tip view,
 * while every other row gets black text and a hidden tip. The selection is a single index held in
 * this adapter.
 */
package cn.solleza.dmcolumn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.solleza.dmcolumn.ColorRes;
import cn.solleza.dmcolumn.IdRes;
import cn.solleza.dmcolumn.LayoutRes;
import cn.solleza.projectfoundation.model.Category;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
    private Context context;
    private List<Category> items;
    private int selectedPosition;

    public CategoryAdapter(Context context, List<Category> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    /**
     * Only stores the index, so the caller must call notifyDataSetChanged afterwards or rows
     * already drawn keep the old highlight. An index outside the list, such as -1, highlights no
     * row.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, although getItem and getView still dereference it.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutRes.list_item_column_category, parent, false);
            TextView text = (TextView) convertView.findViewById(IdRes.categoryText);
            View selectedTip = convertView.findViewById(IdRes.group_selected_tip);
            viewHolder = new CategoryViewHolder(text, selectedTip);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CategoryViewHolder) convertView.getTag();
        }

        // Both branches set both colour and visibility because a recycled row may carry the other
        // state.
        if (position == selectedPosition) {
            viewHolder.text.setTextColor(context.getResources().getColor(ColorRes.app_dark_red));
            viewHolder.selectedTip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.text.setTextColor(context.getResources().getColor(ColorRes.app_black));
            viewHolder.selectedTip.setVisibility(View.GONE);
        }
        viewHolder.text.setText(items.get(position).getName());

        return convertView;
    }
}
