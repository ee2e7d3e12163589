package cn.solleza.dmcolumn.adapter;

import android.widget.TextView;

/**
 * Views shared by all article row templates. readStateView holds the tag label that applyTagStyle
 * styles.
 */
class BaseHolder {
    public TextView readStateView;
    public TextView sourceView;
    public TextView timeView;

    public BaseHolder(TextView readStateView, TextView sourceView, TextView timeView) {
        this.readStateView = readStateView;
        this.sourceView = sourceView;
        this.timeView = timeView;
    }
}
