/*
 * Re-exports three style resource IDs from R as public int constants.
 */
package cn.solleza.projectfoundation;

public final class StyleIds {

    public static final int AppBaseTheme = R.style.AppBaseTheme;
    public static final int AppTheme = R.style.AppTheme;
    public static final int column_direction_dialog = R.style.column_direction_dialog;
}
