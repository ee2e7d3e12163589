/*
 * Assigns fixed int values to nineteen layout names with no logic. The values are compile-time
 * constants, inlined into any class that reads them, so changes need that class rebuilt.
 */
package cn.talrolor.res;

public final class LayoutRes {
    public static final int activity_login = 2130903052;
    public static final int activity_register = 2130903057;
    public static final int activity_user_profile_edit = 2130903061;
    public static final int dialog_action_list = 2130903062;
    public static final int dialog_column_direction = 2130903063;
    public static final int dialog_progress_layout = 2130903066;
    public static final int layout_big_image = 2130903082;
    public static final int layout_materialdialog = 2130903085;
    public static final int layout_tag = 2130903093;
    public static final int layout_user_profile = 2130903094;
    public static final int layout_web_activity = 2130903095;
    /**
     * The six ssdk_oks_skyblue_ names take the consecutive values 2130903118 to 2130903123.
     * title_common and title_common_with_text_action follow at 2130903125 and 2130903126, leaving
     * 2130903124 unnamed.
     */
    public static final int ssdk_oks_skyblue_editpage = 2130903118;
    public static final int ssdk_oks_skyblue_editpage_at_layout = 2130903119;
    public static final int ssdk_oks_skyblue_editpage_inc_image_layout = 2130903120;
    public static final int ssdk_oks_skyblue_share_actionbar = 2130903121;
    public static final int ssdk_oks_skyblue_share_platform_list = 2130903122;
    public static final int ssdk_oks_skyblue_share_platform_list_item = 2130903123;
    public static final int title_common = 2130903125;
    public static final int title_common_with_text_action = 2130903126;
}
