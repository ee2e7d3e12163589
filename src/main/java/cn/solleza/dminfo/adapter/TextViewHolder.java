package cn.solleza.dminfo.adapter;

import android.widget.TextView;

/**
 * Holds a row's single TextView for reuse by SubjectArticleAdapter.
 */
class TextViewHolder {
    final SubjectArticleAdapter owner;
    public TextView textView;

    public TextViewHolder(SubjectArticleAdapter adapter, TextView textView) {
        this.owner = adapter;
        this.textView = textView;
    }
}
