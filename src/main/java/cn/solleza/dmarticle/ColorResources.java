/*
 * Holds int constants named after colors, each a fixed literal between 2131034112 and 2131034147
 * with no two equal. Because every field is public static final with a literal value, javac copies
 * the number into each class that reads it, so a changed value reaches those classes only after
 * they are recompiled.
 */
package cn.solleza.dmarticle;

public final class ColorResources {
    public static final int app_black = 2131034127;
    public static final int app_blue = 2131034122;
    public static final int app_blue_touch = 2131034129;
    public static final int app_gap = 2131034125;
    public static final int app_grey = 2131034123;
    public static final int app_red = 2131034121;
    public static final int app_tip = 2131034124;
    public static final int app_touch = 2131034126;
    public static final int black_de = 2131034119;
    public static final int blue_touch = 2131034147;
    public static final int bg_navigation = 2131034120;
    public static final int card_background = 2131034115;
    public static final int card_shadow = 2131034116;
    public static final int comment_blue = 2131034138;
    public static final int comment_input = 2131034136;
    public static final int comment_rectangle = 2131034137;
    public static final int light_grey = 2131034135;
    public static final int lite_blue = 2131034117;
    /**
     * These three hold the consecutive values 2131034112 to 2131034114, the lowest in the class;
     * fields are not listed in numeric order, e.g. app_red (2131034121) comes after app_blue
     * (2131034122).
     */
    public static final int viewpager_indicator_border = 2131034112;
    public static final int viewpager_indicator_solid = 2131034113;
    public static final int viewpager_indicator_stroke = 2131034114;
    public static final int window_background = 2131034118;
}
