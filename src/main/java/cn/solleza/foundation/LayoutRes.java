package cn.solleza.foundation;

public final class LayoutRes {

    /**
     * Literal int ids for the progress dialog layout and the material dialog layout.
     */
    public static final int dialog_progress_layout = 2130903066;
    public static final int layout_materialdialog = 2130903085;

}
