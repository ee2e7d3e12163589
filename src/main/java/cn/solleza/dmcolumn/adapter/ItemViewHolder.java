/*
 * Keeps the image, title and description views of one ColumnListAdapter row; it is stored in the
 * row's tag so a recycled row can be rebound without searching its views again.
 */
package cn.solleza.dmcolumn.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

class ItemViewHolder {
    final ColumnListAdapter adapter;

    public CjjImageView image;
    public TextView title;
    public TextView description;

    public ItemViewHolder(ColumnListAdapter adapter, CjjImageView image, TextView title, TextView description) {
        this.adapter = adapter;
        this.image = image;
        this.title = title;
        this.description = description;
    }
}
