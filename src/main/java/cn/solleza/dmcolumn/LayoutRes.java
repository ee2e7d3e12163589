/*
 * Gives layout names fixed int constants, read as LayoutRes.name. As compile-time constants they
 * are inlined into callers and can serve as switch case labels. Values aren't sorted by
 * declaration, and the blank lines between groups carry no meaning.
 */
package cn.solleza.dmcolumn;

public final class LayoutRes {
    public final static int dialog_progress_layout = 2130903066;
    /**
     * Shares its name with IdRes.header_column but holds a different value: 2130903073 here
     * against 2131296406 there.
     */
    public final static int header_column = 2130903073;
    public final static int title_column_manage = 2130903124;
    public final static int list_container_big_pic = 2130903097;
    public final static int list_container_right_pic = 2130903101;
    public final static int list_container_text = 2130903103;
    public final static int list_container_three_pic = 2130903104;
    public final static int layout_no_columns = 2130903087;
    public final static int list_item_column_category = 2130903107;
    public final static int list_item_column_list = 2130903108;
    public final static int list_item_my_columns = 2130903111;
    public final static int title_common = 2130903125;
    /**
     * activity_column_manage, at 2130903048, is declared before activity_column, at 2130903047, so
     * declaration order doesn't follow value order.
     */
    public final static int activity_column_manage = 2130903048;

    public final static int layout_materialdialog = 2130903085;
    public final static int activity_column = 2130903047;
    public final static int list_container_subitem = 2130903102;




    public final static int activity_mycolumns = 2130903054;

    public final static int list_container_channel_recommended = 2130903098;
    public final static int list_container_column_recommended = 2130903100;
    public final static int list_item_category = 2130903105;

    public final static int dialog_column_direction = 2130903063;
    /**
     * The horizontal and vertical pull_to_refresh headers sit one value apart, at 2130903115 and
     * 2130903116.
     */
    public final static int pull_to_refresh_header_horizontal = 2130903115;
    public final static int pull_to_refresh_header_vertical = 2130903116;
    /**
     * The six ssdk_oks_skyblue layouts take the consecutive values 2130903118 to 2130903123 in
     * declaration order.
     */
    public final static int ssdk_oks_skyblue_editpage = 2130903118;
    public final static int ssdk_oks_skyblue_editpage_at_layout = 2130903119;
    public final static int ssdk_oks_skyblue_editpage_inc_image_layout = 2130903120;
    public final static int ssdk_oks_skyblue_share_actionbar = 2130903121;
    public final static int ssdk_oks_skyblue_share_platform_list = 2130903122;
    public final static int ssdk_oks_skyblue_share_platform_list_item = 2130903123;
    public final static int layout_tag = 2130903093;
    public final static int merge_article_profile = 2130903113;
    public final static int layout_web_activity = 2130903095;
}
