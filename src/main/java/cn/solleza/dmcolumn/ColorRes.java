/*
 * Holds 21 int color constants as public static final fields of a final class, read by qualified
 * name such as ColorRes.app_red. Each is a compile-time constant, so javac copies its value into
 * every class that reads it, and a change here reaches callers only once they are recompiled.
 */
package cn.solleza.dmcolumn;

public final class ColorRes {
    public final static int viewpager_indicator_border = 2131034112;
    public final static int viewpager_indicator_solid = 2131034113;
    public final static int viewpager_indicator_stroke = 2131034114;
    public final static int card_background = 2131034115;
    public final static int card_shadow = 2131034116;
    public final static int lite_blue = 2131034117;
    public final static int window_background = 2131034118;
    public final static int black_de = 2131034119;
    public final static int bg_navigation = 2131034120;
    public final static int app_red = 2131034121;
    public final static int app_blue = 2131034122;
    public final static int app_grey = 2131034123;
    public final static int app_tip = 2131034124;
    public final static int app_gap = 2131034125;
    public final static int app_touch = 2131034126;
    public final static int app_black = 2131034127;
    /**
     * Declared before app_dark_red although its value is one higher. Taken together, the 21 fields
     * use each value from 2131034112 to 2131034132 exactly once, so declaration order carries no
     * meaning.
     */
    public final static int app_blue_touch = 2131034129;
    public final static int app_dark_red = 2131034128;
    public final static int app_alpha_white = 2131034130;
    public final static int app_gren_black = 2131034131;
    public final static int app_alpha_black = 2131034132;
}
