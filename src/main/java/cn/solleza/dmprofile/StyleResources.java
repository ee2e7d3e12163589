/*
 * Declares five style identifiers as int compile-time constants with distinct values from
 * 2131230720 to 2131230727.
 */
package cn.solleza.dmprofile;

public final class StyleResources {

    public static final int AppBaseTheme = 2131230720;

    public static final int AppTheme = 2131230721;

    public static final int column_direction_dialog = 2131230722;

    public static final int DialogAlert = 2131230727;

    public static final int Article_profile = 2131230723;
}
