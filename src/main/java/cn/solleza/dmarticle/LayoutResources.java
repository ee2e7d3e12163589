/*
 * Names layout entries with fixed int values listed in strictly ascending order from 2130903041 to
 * 2130903125, with gaps between some neighbours. Each is a compile-time constant, so callers in
 * other classes keep the copied number until they are recompiled.
 */
package cn.solleza.dmarticle;

public final class LayoutResources {
    public static final int activity_accuse = 2130903041;
    public static final int activity_article = 2130903042;
    public static final int dialog_column_direction = 2130903063;
    public static final int dialog_comment_action_list = 2130903064;
    public static final int dialog_progress_layout = 2130903066;
    public static final int item_comment = 2130903080;
    public static final int layout_divider = 2130903083;
    public static final int layout_materialdialog = 2130903085;
    public static final int layout_relative_article = 2130903091;
    public static final int layout_tag = 2130903093;
    public static final int layout_web_activity = 2130903095;
    public static final int pull_to_refresh_header_horizontal = 2130903115;
    public static final int pull_to_refresh_header_vertical = 2130903116;
    public static final int radio_button_accuse = 2130903117;
    /**
     * The six ssdk_oks_skyblue_ layouts take the consecutive values 2130903118 to 2130903123, just
     * after the two pull_to_refresh headers at 2130903115 and 2130903116 and radio_button_accuse
     * at 2130903117.
     */
    public static final int ssdk_oks_skyblue_editpage = 2130903118;
    public static final int ssdk_oks_skyblue_editpage_at_layout = 2130903119;
    public static final int ssdk_oks_skyblue_editpage_inc_image_layout = 2130903120;
    public static final int ssdk_oks_skyblue_share_actionbar = 2130903121;
    public static final int ssdk_oks_skyblue_share_platform_list = 2130903122;
    public static final int ssdk_oks_skyblue_share_platform_list_item = 2130903123;
    public static final int title_common = 2130903125;
}
