/*
 * Holds a flat table of named int constants, with no methods and no mutable state. Most fields are
 * set inline, which makes them compile-time constants that javac copies into every class that
 * reads them. The seven set in static blocks are not constant expressions, so each read of them
 * goes through this class at run time.
 */
package cn.solleza.dminfo;

public final class ColorResources {
  public static final int grey_touch = 2131034149;

  public static final int app_blue_touch = 2131034129;

  public static final int app_dark_red = 2131034128;

  public static final int app_tip = 2131034124;

  public static final int app_gap = 2131034125;

  public static final int app_touch = 2131034126;

  /**
   * Because this is assigned in a static block, it cannot be a switch case label or an annotation
   * value. Callers see a changed value without being recompiled, unlike the inline fields.
   */
  public static final int app_black;

  static {
    app_black = 2131034127;
  }

  public static final int app_green_black;

  static {
    app_green_black = 2131034143;
  }

  public static final int app_grey;

  static {
    app_grey = 2131034123;
  }

  public static final int blue_touch = 2131034147;

  public static final int blue_touch_text = 2131034148;

  public static final int app_blue;

  static {
    app_blue = 2131034122;
  }

  public static final int app_red;

  static {
    app_red = 2131034121;
  }

  public static final int app_blue_text = 2131034142;

  /**
   * This is a separate constant from app_green_black, with its own value (2131034131 here,
   * 2131034143 there), so changing one leaves the other as it is.
   */
  public static final int app_gren_black = 2131034131;

  public static final int app_alpha_white = 2131034130;

  public static final int app_alpha_black = 2131034132;

  public static final int viewpager_indicator_border = 2131034112;

  public static final int viewpager_indicator_solid = 2131034113;

  public static final int viewpager_indicator_stroke = 2131034114;

  public static final int card_background = 2131034115;

  public static final int card_shadow = 2131034116;

  public static final int lite_blue = 2131034117;

  public static final int window_background = 2131034118;

  public static final int black_de = 2131034119;

  public static final int bg_navigation = 2131034120;

  public static final int default_navigation_title;

  static {
    default_navigation_title = 2131034140;
  }

  public static final int highlighted_navigation_title;

  static {
    highlighted_navigation_title = 2131034141;
  }

  public static final int bg_banner_mask = 2131034139;
}
