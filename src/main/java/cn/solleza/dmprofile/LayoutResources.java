/*
 * Declares 23 layout identifiers as distinct int compile-time constants, inlined into each caller
 * when it is compiled; field order is unrelated to value order.
 */
package cn.solleza.dmprofile;

public final class LayoutResources {

    /**
     * title_common holds the highest value here, 2130903125, and activity_about the lowest,
     * 2130903040.
     */
    public static final int title_common = 2130903125;
    public static final int activity_newspush = 2130903056;
    public static final int activity_favorite = 2130903050;
    public static final int layout_profile = 2130903088;
    public static final int list_container_three_pic = 2130903104;
    public static final int dialog_progress_layout = 2130903066;
    public static final int layout_web_activity = 2130903095;
    public static final int list_container_big_pic = 2130903097;

    public static final int list_container_right_pic = 2130903101;
    public static final int list_container_text = 2130903103;

    public static final int activity_mymessage = 2130903055;

    public static final int layout_materialdialog = 2130903085;
    /**
     * The vertical and horizontal header fields are adjacent values, 2130903116 and 2130903115, so
     * a typo swapping them still compiles and yields the other layout.
     */
    public static final int pull_to_refresh_header_vertical = 2130903116;
    public static final int pull_to_refresh_header_horizontal = 2130903115;

    public static final int layout_profile_me_frame = 2130903090;
    public static final int layout_profile_item = 2130903089;
    public static final int profile_item_gap = 2130903114;

    public static final int dialog_one_line = 2130903065;
    public static final int dialog_column_direction = 2130903063;
    public static final int activity_about = 2130903040;
    public static final int activity_setting = 2130903058;

    public static final int layout_tag = 2130903093;

    public static final int merge_article_profile = 2130903113;
}
