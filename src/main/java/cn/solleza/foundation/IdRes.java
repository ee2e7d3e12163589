package cn.solleza.foundation;

/**
 * Gives the view ids in R.id the same names under IdRes, so callers can write IdRes.title. Unlike
 * the other resource classes here, its values come from R rather than from literals, so they
 * follow whatever R assigns.
 */
public final class IdRes {

    public static final int btn_p = R.id.btn_p;
    public static final int btn_n = R.id.btn_n;
    public static final int loading_progress_bar = R.id.loading_progress_bar;
    public static final int progress_bar_text = R.id.progress_bar_text;
    public static final int material_background = R.id.material_background;
    public static final int contentView = R.id.contentView;
    public static final int title = R.id.title;
    public static final int message_content_root = R.id.message_content_root;
    public static final int message_content_view = R.id.message_content_view;
    public static final int buttonLayout = R.id.buttonLayout;
    public static final int message = R.id.message;
}
