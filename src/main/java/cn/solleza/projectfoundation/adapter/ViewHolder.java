/*
 * Keeps the tag TextView of one row together with the TagAdapter that created it.
 */
package cn.solleza.projectfoundation.adapter;

import android.widget.TextView;

class ViewHolder {
    final TagAdapter adapter;

    public TextView tagView;

    ViewHolder(TagAdapter adapter) {
        this.adapter = adapter;
    }
}
