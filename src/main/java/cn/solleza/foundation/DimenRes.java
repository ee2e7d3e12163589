package cn.solleza.foundation;

public final class DimenRes {
    /**
     * Literal int ids for three dimension resources, named for a view pager indicator's stroke,
     * radius and padding.
     */
    public static final int viewpager_indicator_stroke_width = 2131099648;
    public static final int viewpager_indicator_radius = 2131099649;
    public static final int viewpager_indicator_padding = 2131099650;
}
