/*
 * Hard-coded int style ids, held as compile-time constants that javac copies into every class
 * reading them.
 */
package cn.solleza.dmarticle;

/**
 * Resource id's related to style
 */
public final class StyleIds {

	public static final int column_direction_dialog =2131230722;
	public static final int AppBaseTheme =2131230720;
	public static final int AppTheme =2131230721;
    /** Dialog */
	public static final int DialogAlert = 2131230727;
}
