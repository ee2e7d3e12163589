/*
 * Holds 98 int constants named after view elements, with values between 2131296256 and 2131296553
 * and no two equal. The fields are listed roughly by name rather than by value. As compile-time
 * constants, they are copied by javac into any class that reads them, so a value changed here only
 * reaches those classes once they are recompiled.
 */
package cn.solleza.dmarticle;

public final class IdResources {
    public static final int accuse_radiogroup = 2131296273;
    public static final int accuse_text = 2131296274;
    public static final int actionbarLayout = 2131296532;
    public static final int article_action_bar = 2131296280;
    public static final int articleContent = 2131296281;
    public static final int articleContentScrollview = 2131296279;
    public static final int articleRelated = 2131296282;
    public static final int article_load_error = 2131296278;
    public static final int atDescTextView = 2131296543;
    public static final int atLayout = 2131296538;
    public static final int atTextView = 2131296542;
    public static final int article_relative = 2131296275;
    public static final int autoListView = 2131296287;
    public static final int avatar_image = 2131296431;
    public static final int backImageView = 2131296546;
    /**
     * both, disabled, manualOnly, the four pull direction names, flip and rotate form one unbroken
     * run from 2131296259 to 2131296267, directly after gridview, webview and scrollview at
     * 2131296256 to 2131296258.
     */
    public static final int both = 2131296259;
    public static final int btn_n = 2131296449;
    public static final int btn_p = 2131296450;
    public static final int buttonLayout = 2131296448;
    public static final int checkedImageView = 2131296551;
    public static final int closeImageView = 2131296536;
    public static final int coffee = 2131296277;
    public static final int column_direction_frame = 2131296386;
    public static final int comment_bottom_action = 2131296390;
    public static final int comment_center_action = 2131296389;
    public static final int comment_content_text = 2131296434;
    public static final int comment_edit = 2131296296;
    public static final int comment_edit_relative = 2131296295;
    public static final int comment_image = 2131296299;
    public static final int comment_number_text = 2131296300;
    public static final int comment_relative = 2131296298;
    public static final int comment_time_text = 2131296433;
    public static final int comment_top_action = 2131296388;
    public static final int contentView = 2131296443;
    public static final int direction_arrow = 2131296387;
    public static final int disabled = 2131296260;
    public static final int divider = 2131296505;
    public static final int favourite_image = 2131296304;
    public static final int favourite_relative = 2131296303;
    public static final int fl_inner = 2131296527;
    public static final int flip = 2131296266;
    /**
     * gridView and gridview differ only in letter case, which Java treats as two separate fields:
     * this one is 2131296548 and the next is 2131296256, so using the wrong spelling still
     * compiles but yields the other number.
     */
    public static final int gridView = 2131296548;
    public static final int gridview = 2131296256;
    public static final int hScrollView = 2131296540;
    public static final int hotest_comment_linear = 2131296289;
    public static final int hotest_comment_list = 2131296290;
    public static final int imageRemoveBtn = 2131296545;
    public static final int imageView = 2131296544;
    public static final int imagesLinearLayout = 2131296541;
    public static final int lastest_comment_linear = 2131296291;
    public static final int lastest_comment_list = 2131296294;
    public static final int lastest_comment_text = 2131296292;
    public static final int left_words_text = 2131296297;
    public static final int loadingProgress = 2131296305;
    /**
     * loadingProgress (2131296305) and loading_progress_bar (2131296312) are separate fields with
     * different values, not two spellings of one name.
     */
    public static final int loading_progress_bar = 2131296312;
    public static final int logoImageView = 2131296549;
    public static final int mainRelLayout = 2131296533;
    public static final int manualOnly = 2131296261;
    public static final int material_background = 2131296442;
    public static final int message = 2131296447;
    public static final int message_content_root = 2131296445;
    public static final int message_content_view = 2131296446;
    public static final int mm = 2131296286;
    public static final int mmFriends = 2131296285;
    public static final int nameTextView = 2131296550;
    public static final int nick_text = 2131296432;
    public static final int noContentFrame = 2131296276;
    public static final int okImageView = 2131296547;
    public static final int praiseFrame = 2131296284;
    public static final int praise_image = 2131296436;
    public static final int praise_num_text = 2131296435;
    public static final int progress_bar_text = 2131296392;
    public static final int pullDownFromTop = 2131296262;
    public static final int pullFromEnd = 2131296263;
    public static final int pullFromStart = 2131296264;
    public static final int pullUpFromBottom = 2131296265;
    /**
     * The four pull_to_refresh_ entries occupy 2131296528 to 2131296531, but pull_to_refresh_text
     * is 2131296530 and pull_to_refresh_sub_text 2131296531, so the listing order here differs
     * from the numeric order.
     */
    public static final int pull_to_refresh_image = 2131296528;
    public static final int pull_to_refresh_progress = 2131296529;
    public static final int pull_to_refresh_sub_text = 2131296531;
    public static final int pull_to_refresh_text = 2131296530;
    public static final int relativeArticleList = 2131296288;
    public static final int relativeArticleTitle = 2131296468;
    public static final int rotate = 2131296267;
    public static final int scrollview = 2131296258;
    public static final int shafa_linear = 2131296293;
    public static final int share_image = 2131296302;
    public static final int share_relative = 2131296301;
    public static final int sourceArticle = 2131296283;
    public static final int tagText = 2131296470;
    public static final int textCounterTextView = 2131296539;
    public static final int textEditText = 2131296537;
    public static final int titleEditText = 2131296535;
    public static final int titleLayout = 2131296534;
    /**
     * title (2131296444) has no numeric tie to title_back and title_text (2131296552 and
     * 2131296553); it sits between contentView (2131296443) and message_content_root (2131296445).
     */
    public static final int title = 2131296444;
    public static final int title_back = 2131296552;
    public static final int title_text = 2131296553;
    public static final int webContent = 2131296493;
    public static final int webview = 2131296257;
}
