/*
 * Re-exports the layout resource IDs from the generated R class as public int constants, so code
 * can reach them through one class, as TagAdapter does with layout_tag.
 */
package cn.solleza.projectfoundation;

public final class LayoutIds {

    public static final int dialog_progress_layout = R.layout.dialog_progress_layout;
    public static final int dialog_column_direction = R.layout.dialog_column_direction;
    public static final int layout_materialdialog = R.layout.layout_materialdialog;
    public static final int title_common = R.layout.title_common;
    public static final int layout_tag = R.layout.layout_tag;
    public static final int layout_web_activity = R.layout.layout_web_activity;
}
