/*
 * Holds the views of a text-only row (layout 0). Tag, source and time views go to
 * ThreeTextViewHolder.
 */
package cn.solleza.dminfo.adapter;

import android.widget.TextView;

class SubjectTextHolder extends ThreeTextViewHolder {
    final SubjectArticleAdapter adapter;
    public TextView title;

    public SubjectTextHolder(SubjectArticleAdapter adapter, TextView title, TextView tagView, TextView sourceView, TextView timeView) {
        super(adapter, tagView, sourceView, timeView);
        this.adapter = adapter;
        this.title = title;
    }
}
