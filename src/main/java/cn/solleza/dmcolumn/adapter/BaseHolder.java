package cn.solleza.dmcolumn.adapter;

import android.widget.TextView;

/**
 * Views shared by all article row templates. tagView holds the tag label that applyTagStyle
 * styles.
 */
class BaseHolder {
    public TextView tagView;
    public TextView sourceView;
    public TextView timeView;

    public BaseHolder(TextView tagView, TextView sourceView, TextView timeView) {
        this.tagView = tagView;
        this.sourceView = sourceView;
        this.timeView = timeView;
    }
}
