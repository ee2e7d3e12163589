package cn.solleza.foundation;

/**
 * Named int constants for color resource ids. They are written as literals rather than taken from
 * R, so they change only when edited here.
 */
public final class ColorRes {

    public static final int viewpager_indicator_border = 2131034112;
    public static final int viewpager_indicator_solid = 2131034113;
    public static final int viewpager_indicator_stroke = 2131034114;
    public static final int card_background = 2131034115;
    public static final int card_shadow = 2131034116;
    public static final int lite_blue = 2131034117;
    public static final int window_background = 2131034118;
    public static final int black_de = 2131034119;
}
