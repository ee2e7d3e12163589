package cn.solleza.dminfo.adapter;

import android.widget.TextView;

/**
 * Holds a row's single TextView for reuse by ArticleListAdapter2.
 */
class TextViewHolder {
    final ArticleListAdapter2 owner;
    public TextView textView;

    public TextViewHolder(ArticleListAdapter2 adapter, TextView textView) {
        this.owner = adapter;
        this.textView = textView;
    }
}
