/*
 * Declares 41 drawable identifiers as int compile-time constants, all distinct. Callers read the
 * fields directly, and javac copies each value into the code that reads it, so editing a value
 * here affects a caller only after that caller is recompiled. Blank lines set the grouping, and
 * neither that grouping nor the field order follows numeric order.
 */
package cn.solleza.dmprofile;

public final class DrawableResources {

    public static final int progress_horizontal_bg = 2130837606;
    public static final int progress_mask = 2130837608;
    /**
     * Its value 2130837607 falls between progress_horizontal_bg (2130837606) and progress_mask
     * (2130837608), though it is declared after both.
     */
    public static final int progress_indeterminate_drawable = 2130837607;
    public static final int ic_spinner = 2130837577;

    public static final int indicator_arrow = 2130837597;
    public static final int indicator_bg_bottom = 2130837598;
    public static final int indicator_bg_top = 2130837599;

    public static final int default_ptr_flip = 2130837517;
    public static final int default_ptr_rotate = 2130837518;

    public static final int button = 2130837514;

    public static final int material_card = 2130837602;
    public static final int material_card_nos = 2130837603;
    public static final int material_card_nos_pressed = 2130837604;

    public static final int material_dialog_window = 2130837605;

    /**
     * toggle_selector is the highest value here, 2130837774, far above the rest, which span
     * 2130837506 to 2130837608.
     */
    public static final int toggle_selector = 2130837774;

    public static final int list_item_bg_selector = 2130837601;

    /**
     * border_blue, 2130837506, is the lowest value in the class.
     */
    public static final int border_grey = 2130837507;
    public static final int border_blue = 2130837506;
    public static final int border_red = 2130837512;

    public static final int ic_column_direction = 2130837533;
    public static final int ic_column_direction_tip = 2130837534;
    public static final int ic_direction_arrow = 2130837548;
    public static final int ic_back = 2130837526;
    public static final int ic_forward = 2130837553;
    public static final int ic_fire = 2130837552;
    public static final int ic_switch_on = 2130837581;
    /**
     * ic_switch_on and ic_switch_off are adjacent values, 2130837581 and 2130837580, so swapping
     * them still compiles.
     */
    public static final int ic_switch_off = 2130837580;
    public static final int ic_no_content = 2130837560;
    public static final int ic_launcher = 2130837556;

    public static final int ic_profile_fortune = 2130837568;
    public static final int ic_profile_plan = 2130837570;
    public static final int ic_profile_pushed_news = 2130837571;
    public static final int ic_profile_favourites = 2130837566;
    public static final int ic_profile_messages = 2130837569;
    public static final int ic_profile_feedback = 2130837567;
    public static final int ic_profile_settings = 2130837572;
    public static final int ic_avatar = 2130837525;
    public static final int ic_zanwuxiaoxi = 2130837596;
    public static final int ic_guanyu = 2130837555;
    public static final int ic_default_news_right = 2130837543;
    public static final int ic_default_news_big = 2130837542;
}
