/*
 * Holds the views of a right-picture row, the layout getItemView uses for any layout number other
 * than 0, 2 and 3. Tag, source and time views go to ThreeTextViewHolder.
 */
package cn.solleza.dminfo.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

class SubjectRightPicHolder extends ThreeTextViewHolder {
    final SubjectArticleAdapter adapter;
    public CjjImageView image;
    public TextView title;


    public SubjectRightPicHolder(SubjectArticleAdapter adapter, CjjImageView image, TextView title, TextView tagView, TextView sourceView, TextView timeView) {
        super(adapter, tagView, sourceView, timeView);
        this.adapter = adapter;
        this.image = image;
        this.title = title;
    }
}
