/*
 * Groups int drawable constants as static final fields of a class that cannot be subclassed. The
 * 39 values are all distinct but not contiguous: they span 2130837504 to 2130837615 with gaps such
 * as 2130837505, and fields are not sorted by value, so check the whole list before reusing a
 * number.
 */
package cn.solleza.dmsearch;

/**
 * 图片资源
 */
public final class DrawableResources {

    /**
     * Each field is a compile-time constant, so Java copies its number into any class compiled
     * against it; after changing a value here, those classes must be rebuilt to see it.
     */
    public static final int hot_channel_box = 2130837522;
    public static final int border_grey = 2130837507;
    public static final int border_blue = 2130837506;
    public static final int border_red = 2130837512;
    public static final int ic_back = 2130837526;
    public static final int ic_launcher = 2130837556;
    public static final int button = 2130837514;
    public static final int ic_spinner = 2130837577;
    public static final int border_red_big_radius = 2130837513;
    public static final int bg_column_banner = 2130837504;
    public static final int default_ptr_rotate = 2130837518;
    public static final int default_ptr_flip = 2130837517;
    public static final int ic_no_content = 2130837560;
    public static final int ic_direction_arrow = 2130837548;
    public static final int ic_column_direction = 2130837533;
    public static final int ic_column_direction_tip = 2130837534;
    public static final int ic_default_column_recommended = 2130837541;
    public static final int ic_clear = 2130837532;
    public static final int search_box = 2130837614;
    public static final int search_hot_words_box = 2130837615;
    public static final int list_item_bg_selector = 2130837601;
    public static final int red_rectangle = 2130837612;
    /**
     * Names ending in 2 sit one above their base name: border_grey_small_fill2 is 2130837509
     * against 2130837508, and border_grey_small_radius2 is 2130837511 against 2130837510.
     */
    public static final int border_grey_small_fill2 = 2130837509;
    public static final int border_grey_small_fill = 2130837508;
    public static final int border_grey_small_radius2 = 2130837511;
    public static final int border_grey_small_radius = 2130837510;
    public static final int indicator_arrow = 2130837597;
    public static final int material_card = 2130837602;
    public static final int material_card_nos_pressed = 2130837604;
    public static final int material_dialog_window = 2130837605;
    public static final int material_card_nos = 2130837603;
    public static final int ic_default_channel = 2130837540;
    public static final int indicator_bg_bottom = 2130837598;
    public static final int indicator_bg_top = 2130837599;
    public static final int progress_horizontal_bg = 2130837606;
    public static final int progress_indeterminate_drawable = 2130837607;
    public static final int progress_mask = 2130837608;
    public static final int ic_default_news_right = 2130837543;
    public static final int ic_default_news_big = 2130837542;
}
