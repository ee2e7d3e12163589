/*
 * Keeps a category row's TextView in the row's tag so ChannelAdapter can rebind recycled rows
 * without looking the view up again.
 */
package cn.solleza.dminfo.adapter;

import android.widget.TextView;

class CategoryViewHolder {
    final ChannelAdapter owner;
    public TextView textView;

    public CategoryViewHolder(ChannelAdapter adapter, TextView textView) {
        this.owner = adapter;
        this.textView = textView;
    }
}
