/*
 * Holds the image, title, description and subscribe text views of one row, together with the
 * ColumnAdapter it belongs to, so a bound row's views can be reached again without another lookup.
 */
package cn.solleza.dmcolumn.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

class ColumnHolder {
    final ColumnAdapter adapter;

    public CjjImageView image;
    public TextView title;
    public TextView description;
    public TextView subscribeText;

    public ColumnHolder(ColumnAdapter adapter, CjjImageView image, TextView title, TextView description, TextView subscribeText) {
        this.adapter = adapter;
        this.image = image;
        this.title = title;
        this.description = description;
        this.subscribeText = subscribeText;
    }
}
