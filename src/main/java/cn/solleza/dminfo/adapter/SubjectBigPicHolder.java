package cn.solleza.dminfo.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

/**
 * Holds a big-picture row (layout 2). The tag, source and time views are passed up to the
 * superclass.
 */
class SubjectBigPicHolder extends ThreeTextViewHolder {
    final SubjectArticleAdapter adapter;
    public TextView title;
    public CjjImageView image;

    public SubjectBigPicHolder(SubjectArticleAdapter adapter, TextView title, CjjImageView image, TextView tagView, TextView sourceView, TextView timeView) {
        super(adapter, tagView, sourceView, timeView);
        this.adapter = adapter;
        this.title = title;
        this.image = image;
    }
}
