/*
 * Caches the title and single large image of the big-picture row next to BaseHolder's tag, source
 * and time views.
 */
package cn.solleza.dmcolumn.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

class BigPicHolder extends BaseHolder {
    public TextView titleView;
    public CjjImageView imageView;

    public BigPicHolder(TextView titleView, CjjImageView imageView, TextView tagView, TextView sourceView, TextView timeView) {
        super(tagView, sourceView, timeView);
        this.titleView = titleView;
        this.imageView = imageView;
    }
}
