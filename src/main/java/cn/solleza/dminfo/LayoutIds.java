/*
 * Maps layout names to fixed int resource ids so code can inflate layouts through LayoutIds rather
 * than literal numbers. Each value is a static final int set from a constant, so Java inlines it
 * into every class that reads it, and a changed value reaches those classes only after they are
 * recompiled.
 */
package cn.solleza.dminfo;

/**
 * Holds only constants and is final, so it is never subclassed; every id here shares the same
 * upper half, 0x7f03.
 */
public final class LayoutIds {
    public static final int activity_channel = 0x7f030004;

    public static final int activity_channel_manage = 0x7f030005;

    public static final int activity_info_content = 0x7f03000b;

    public static final int activity_subject_detail = 0x7f030014;

    public static final int dialog_column_direction = 0x7f030017;

    public static final int dialog_progress_layout = 0x7f03001a;

    public static final int footer_no_more_content = 0x7f03001c;

    public static final int frame_last_time_reading = 0x7f03001e;

    public static final int header_channel = 0x7f030020;

    public static final int header_information_loaded_tip = 0x7f030022;

    public static final int header_search_entry = 0x7f030023;

    public static final int header_subject_detail = 0x7f030024;

    public static final int header_subject_tags = 0x7f030025;

    public static final int header_subscribe = 0x7f030026;

    public static final int item_channel_category = 0x7f030027;

    /**
     * BannerPagerAdapter inflates this for each banner page; the layout must hold the view found
     * by IdResources.imageItem, which that adapter casts to CjjImageView.
     */
    public static final int layout_banner_image_item = 0x7f030029;

    public static final int layout_info_container = 0x7f03002c;

    public static final int layout_materialdialog = 0x7f03002d;

    public static final int layout_news_banner = 0x7f03002e;

    public static final int layout_no_columns = 0x7f03002f;

    public static final int layout_subject_group = 0x7f030034;

    public static final int layout_tag = 0x7f030035;

    public static final int layout_web_activity = 0x7f030037;

    /**
     * DraggableChannelAdapter inflates this for every row; it must hold a TextView and an
     * ImageView under the ids that adapter looks up.
     */
    public static final int list_channel_draggable_item = 0x7f030038;

    public static final int list_container_big_pic = 0x7f030039;

    public static final int list_container_channel_recommended = 0x7f03003a;

    public static final int list_container_column_recommended = 0x7f03003c;

    public static final int list_container_right_pic = 0x7f03003d;

    public static final int list_container_subitem = 0x7f03003e;

    public static final int list_container_text = 0x7f03003f;

    public static final int list_container_three_pic = 0x7f030040;

    /**
     * ChannelAdapter inflates this for each category row; it must hold a TextView with id
     * IdResources.channel_text.
     */
    public static final int list_item_category = 0x7f030041;

    public static final int merge_article_profile = 0x7f030049;

    public static final int pull_to_refresh_header_horizontal = 0x7f03004b;

    public static final int pull_to_refresh_header_vertical = 0x7f03004c;

    public static final int ssdk_oks_skyblue_editpage = 0x7f03004e;

    public static final int ssdk_oks_skyblue_editpage_at_layout = 0x7f03004f;

    public static final int ssdk_oks_skyblue_editpage_inc_image_layout = 0x7f030050;

    public static final int ssdk_oks_skyblue_share_actionbar = 0x7f030051;

    public static final int ssdk_oks_skyblue_share_platform_list = 0x7f030052;

    public static final int ssdk_oks_skyblue_share_platform_list_item = 0x7f030053;

    public static final int title_common = 0x7f030055;
}
