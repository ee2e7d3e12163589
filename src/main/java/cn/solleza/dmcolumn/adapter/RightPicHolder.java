/*
 * Caches the side image and title of the right-picture row, ArticleAdapter's fallback template,
 * next to BaseHolder's tag, source and time views.
 */
package cn.solleza.dmcolumn.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

class RightPicHolder extends BaseHolder {
    public CjjImageView imageView;
    public TextView titleView;

    public RightPicHolder(CjjImageView imageView, TextView titleView, TextView tagView, TextView sourceView, TextView timeView) {
        super(tagView, sourceView, timeView);
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
