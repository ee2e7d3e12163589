/*
 * Re-exports view IDs from the generated R class as public int constants, so layouts' child views
 * can be found through one class. Each value equals its R.id counterpart.
 */
package cn.solleza.projectfoundation;

public final class ViewIds {

    public static final int column_direction_frame = R.id.column_direction_frame;
    public static final int direction_arrow = R.id.direction_arrow;
    public static final int progress_bar_text = R.id.progress_bar_text;
    public static final int loading_progress_bar = R.id.loading_progress_bar;
    public static final int material_background = R.id.material_background;
    public static final int contentView = R.id.contentView;
    public static final int title = R.id.title;
    public static final int message_content_root = R.id.message_content_root;
    public static final int message_content_view = R.id.message_content_view;
    public static final int message = R.id.message;
    public static final int buttonLayout = R.id.buttonLayout;
    public static final int btn_n = R.id.btn_n;
    public static final int btn_p = R.id.btn_p;
    public static final int loadingProgress = R.id.loadingProgress;
    public static final int webContent = R.id.webContent;
    public static final int title_back = R.id.title_back;
    public static final int title_text = R.id.title_text;
    /**
     * This is the ID that TagAdapter looks up in every row it inflates from layout_tag.
     */
    public static final int tagText = R.id.tagText;
}
