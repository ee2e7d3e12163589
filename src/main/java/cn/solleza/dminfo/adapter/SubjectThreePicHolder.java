/*
 * Holds the views of a three-picture row (layout 3). Unlike the other holders, its constructor
 * takes the tag, source and time views before the title and images, and getItemView passes them in
 * that order.
 */
package cn.solleza.dminfo.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

class SubjectThreePicHolder  extends ThreeTextViewHolder {
    final SubjectArticleAdapter adapter;
    public TextView title;
    public CjjImageView imageFirst;
    public CjjImageView imageSecond;
    public CjjImageView imageThird;

    public SubjectThreePicHolder(SubjectArticleAdapter adapter, TextView tagView, TextView sourceView, TextView timeView, TextView title, CjjImageView imageFirst, CjjImageView imageSecond, CjjImageView imageThird) {
        super(adapter, tagView, sourceView, timeView);
        this.adapter = adapter;
        this.title = title;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
    }
}
