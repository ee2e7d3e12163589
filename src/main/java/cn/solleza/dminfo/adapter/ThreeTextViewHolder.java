package cn.solleza.dminfo.adapter;

import android.widget.TextView;

class ThreeTextViewHolder {
    final SubjectArticleAdapter owner;
    public TextView sourceView;
    public TextView tagView;
    public TextView timeView;

    /**
     * Argument order is tag, source, time, which differs from the order the fields are declared
     * in.
     */
    public ThreeTextViewHolder(SubjectArticleAdapter adapter, TextView tagView, TextView sourceView, TextView timeView) {
        this.owner = adapter;
        this.tagView = tagView;
        this.sourceView = sourceView;
        this.timeView = timeView;
    }

}
