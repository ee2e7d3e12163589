/*
 * Declares 83 view identifiers as int compile-time constants, all distinct, with blank lines
 * grouping them into sets. Because javac inlines each value into its callers, a caller compiled
 * against an older value keeps that value until it is recompiled.
 */
package cn.solleza.dmprofile;

public final class IdResources {

    /**
     * gridview, webview and scrollview hold the three lowest values, 2131296256 to 2131296258, but
     * scrollview is declared before webview.
     */
    public static final int gridview = 2131296256;
    public static final int scrollview = 2131296258;
    public static final int webview = 2131296257;

    public static final int disabled = 2131296260;


    // pull to refresh
    public static final int manualOnly = 2131296261;
    /**
     * disabled, both, manualOnly and the four pull* fields fill the unbroken run 2131296259 to
     * 2131296265, with both lowest; flip and rotate follow at 2131296266 and 2131296267.
     */
    public static final int pullDownFromTop = 2131296262;
    public static final int pullUpFromBottom = 2131296265;
    public static final int pullFromStart = 2131296264;
    public static final int pullFromEnd = 2131296263;
    public static final int both = 2131296259;
    public static final int flip = 2131296266;
    public static final int rotate = 2131296267;
    public static final int top_relative = 2131296268;

    public static final int textview = 2131296391;
    public static final int app_version_text = 2131296269;
    public static final int copyright_text = 2131296272;

    public static final int user_protocol_relative = 2131296270;
    public static final int media_cooperation_relative = 2131296271;
    public static final int textsize_relative = 2131296371;
    public static final int textsize_view = 2131296372;

    public static final int load_image_relative = 2131296374;
    public static final int load_image_toggle = 2131296375;
    public static final int about_relative = 2131296378;
    public static final int cache_relative = 2131296376;
    public static final int cache_size_text = 2131296377;
    public static final int size_text = 2131296373;

    public static final int column_direction_frame = 2131296386;
    public static final int direction_arrow = 2131296387;

    /**
     * loading_progress_bar, loadingProgress, favorite_loading_progress_bar and
     * news_loading_progress_bar are four separate values, 2131296312, 2131296305, 2131296330 and
     * 2131296361.
     */
    public static final int loading_progress_bar = 2131296312;
    public static final int loadingProgress = 2131296305;
    public static final int listView = 2131296314;
    public static final int news_listView = 2131296362;

    public static final int favorite_loading_progress_bar = 2131296330;

    public static final int loading_relative = 2131296329;
    public static final int no_favorite_relative = 2131296331;


    public static final int news_loading_relative = 2131296360;
    public static final int no_news_relative = 2131296363;
    public static final int no_message_relative = 2131296357;

    public static final int news_loading_progress_bar = 2131296361;
    public static final int news_latte_image = 2131296358;
    public static final int latte_image = 2131296332;
    public static final int no_content_news_text = 2131296359;
    public static final int item_forward = 2131296379;

    public static final int no_content_favorite_text = 2131296333;

    public static final int me_gap_footer = 2131296467;
    public static final int meProfileFrame = 2131296461;

    public static final int avatar = 2131296462;
    public static final int meTitle = 2131296465;
    public static final int meDescription = 2131296466;
    public static final int me_forward = 2131296463;
    public static final int personalInfoFrame = 2131296464;
    public static final int item_divider = 2131296460;


    public static final int itemImage = 2131296458;
    public static final int itemTitle = 2131296459;
    public static final int tagText = 2131296470;
    public static final int profileContent = 2131296457;

    public static final int message = 2131296447;
    public static final int contentView = 2131296443;
    public static final int material_background = 2131296442;
    public static final int profileTitle = 2131296456;

    public static final int message_content_view = 2131296446;
    public static final int buttonLayout = 2131296448;

    /**
     * btn_n and btn_p close the unbroken run 2131296442 to 2131296450, which also holds
     * material_background, contentView, title, message_content_root, message_content_view, message
     * and buttonLayout.
     */
    public static final int btn_n = 2131296449;
    public static final int btn_p = 2131296450;

    public static final int message_content_root = 2131296445;

    public static final int title_back = 2131296552;
    public static final int title_text = 2131296553;

    public static final int webContent = 2131296493;

    public static final int articleTitle = 2131296496;
    public static final int articleImage = 2131296497;

    public static final int articleTag = 2131296524;
    public static final int articleTime = 2131296526;
    public static final int articleSource = 2131296525;

    /**
     * articleImageFst, articleImageSnd and articleImageThd are consecutive, 2131296509 to
     * 2131296511.
     */
    public static final int articleImageFst = 2131296509;
    public static final int articleImageSnd = 2131296510;
    public static final int articleImageThd = 2131296511;

    /**
     * fl_inner and the four pull_to_refresh_* fields take the consecutive values 2131296527 to
     * 2131296531.
     */
    public static final int fl_inner = 2131296527;
    public static final int pull_to_refresh_image = 2131296528;
    public static final int pull_to_refresh_progress = 2131296529;
    public static final int pull_to_refresh_text = 2131296530;
    public static final int pull_to_refresh_sub_text = 2131296531;

    public static final int progress_bar_text = 2131296392;

    /**
     * title, 2131296444, is declared last but lies in the dialog run above; it differs from
     * title_text, 2131296553.
     */
    public static final int title = 2131296444;



}
