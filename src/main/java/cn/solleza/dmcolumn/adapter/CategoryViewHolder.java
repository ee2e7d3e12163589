/*
 * Caches a category row's label and selection tip so getView can restyle a recycled row.
 */
package cn.solleza.dmcolumn.adapter;

import android.view.View;
import android.widget.TextView;

class CategoryViewHolder {
    public TextView text;
    public View selectedTip;

    public CategoryViewHolder(TextView text, View selectedTip) {
        this.text = text;
        this.selectedTip = selectedTip;
    }
}
