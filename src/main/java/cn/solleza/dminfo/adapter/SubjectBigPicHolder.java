package cn.solleza.dminfo.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

/**
 * Holds a big-picture row (layout 2). The tag, source and time views are passed up as titleText,
 * summaryText and timeText.
 */
class SubjectBigPicHolder extends ThreeTextViewHolder {
    final SubjectArticleAdapter adapter;
    public TextView title;
    public CjjImageView image;

    public SubjectBigPicHolder(SubjectArticleAdapter adapter, TextView title, CjjImageView image, TextView titleText, TextView summaryText, TextView timeText) {
        super(adapter, titleText, summaryText, timeText);
        this.adapter = adapter;
        this.title = title;
        this.image = image;
    }
}
