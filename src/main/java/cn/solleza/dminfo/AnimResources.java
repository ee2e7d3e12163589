/*
 * Holds five named int constants and nothing else: there are no methods and no mutable state.
 */
package cn.solleza.dminfo;

public final class AnimResources {
  public static final int scale_in;

  static {
    scale_in = 2130968578;
  }

  public static final int slide_in_from_bottom = 2130968579;

  public static final int slide_in_from_top = 2130968580;

  public static final int slide_out_to_bottom = 2130968581;

  public static final int slide_out_to_top = 2130968582;
}
