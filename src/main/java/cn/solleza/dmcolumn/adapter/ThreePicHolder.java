/*
 * Caches the title and the three image views of the three-picture article row. Unlike the other
 * holders, its constructor takes the tag, source and time views first and the title after them, so
 * callers must pass arguments in that order.
 */
package cn.solleza.dmcolumn.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

class ThreePicHolder extends BaseHolder {
    public TextView titleView;
    public CjjImageView imageView1;
    public CjjImageView imageView2;
    public CjjImageView imageView3;

    public ThreePicHolder(TextView tagView, TextView sourceView, TextView timeView, TextView titleView, CjjImageView imageView1,
                          CjjImageView imageView2,
                          CjjImageView imageView3) {
        super(tagView, sourceView, timeView);
        this.titleView = titleView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
    }
}
