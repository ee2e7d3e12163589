/*
 * Adds only a title view to BaseHolder's views, for the text-only row that ArticleAdapter picks
 * for layout code 0.
 */
package cn.solleza.dmcolumn.adapter;

import android.widget.TextView;

class TextHolder extends BaseHolder {
    public TextView titleView;

    public TextHolder(TextView titleView, TextView tagView, TextView sourceView, TextView timeView) {
        super(tagView, sourceView, timeView);
        this.titleView = titleView;
    }
}
