/*
 * Maps view and option names to fixed int constants in one final class, referenced as IdRes.name.
 * Each field is a static final int set from a literal, so it is a compile-time constant: it can
 * serve as a switch case label, and javac inlines it into callers, which keep an old value until
 * they are rebuilt. Several names differ only by letter case or underscore style yet hold
 * different values, so the exact spelling decides which number a caller gets.
 */
package cn.solleza.dmcolumn;

public final class IdRes {
    /**
     * scrollview, webview and gridview run downward from 2131296258 to 2131296256, against
     * declaration order.
     */
    public final static int scrollview = 2131296258;
    public final static int webview = 2131296257;
    public final static int gridview = 2131296256;
    public final static int loadingProgress = 2131296305;
    public final static int coffee = 2131296277;
    /**
     * manualOnly through rotate are nine fields that together take each value from 2131296259 to
     * 2131296267 once, though not in declaration order.
     */
    public final static int manualOnly = 2131296261;
    public final static int disabled = 2131296260;
    public final static int both = 2131296259;
    public final static int pullUpFromBottom = 2131296265;
    public final static int pullFromStart = 2131296264;
    public final static int pullFromEnd = 2131296263;
    public final static int pullDownFromTop = 2131296262;
    public final static int flip = 2131296266;
    public final static int rotate = 2131296267;
    public final static int loading_progress_bar = 2131296312;
    public final static int no_content_available = 2131296313;
    public final static int listView = 2131296314;
    public final static int myColumns = 2131296355;
    public final static int my_columns_no_content = 2131296356;
    public final static int add_more_column = 2131296455;
    public final static int channel_text = 2131296512;
    public final static int column_direction_frame = 2131296386;
    public final static int direction_arrow = 2131296387;
    public final static int header_frame = 2131296404;
    public final static int progress_bar_text = 2131296392;
    /**
     * header_column here is a separate field from LayoutRes.header_column, which holds 2130903073.
     * The class qualifier decides which number a caller reads.
     */
    public final static int header_column_temp = 2131296405;
    public final static int header_column = 2131296406;
    /**
     * column_img, column_title and column_desp are distinct from columnImg, columnTitle and
     * columnDesp further down, which hold 2131296518 to 2131296520. The snake_case and camelCase
     * spellings aren't aliases.
     */
    public final static int column_img = 2131296407;
    public final static int column_title = 2131296408;
    public final static int column_desp = 2131296409;
    public final static int share_column = 2131296410;
    public final static int share_text_column = 2131296411;
    /**
     * title_back, title_text and columnSearch hold 2131296552 to 2131296554, the highest values in
     * the class, though they are declared mid-list.
     */
    public final static int title_back = 2131296552;
    public final static int title_text = 2131296553;
    public final static int group_selected_tip = 2131296517;
    public final static int subscribe_column = 2131296412;
    public final static int subscribe_text_column = 2131296413;
    public final static int columnSearch = 2131296554;

    public final static int categoryList = 2131296326;
    public final static int categoryText = 2131296516;
    public final static int columnImg = 2131296518;
    public final static int columnTitle = 2131296519;
    public final static int columnDesp = 2131296520;
    public final static int columnList = 2131296327;
    public final static int subscribeColumn = 2131296521;
    public final static int groupTitle = 2131296501;
    public final static int groupDescription = 2131296502;
    public final static int groupImage = 2131296500;
    public final static int groupBanner = 2131296503;
    public final static int groupContainer = 2131296499;
    public final static int articleTitle = 2131296496;
    public final static int articleImage = 2131296497;
    public final static int subItemContainer = 2131296504;
    public final static int divider = 2131296505;
    public final static int moreInfo = 2131296506;
    public final static int groupGapHeader = 2131296498;
    public final static int groupGapFooter = 2131296507;
    public final static int subitemTitle = 2131296508;
    public final static int articleImageFst = 2131296509;
    public final static int articleImageSnd = 2131296510;
    public final static int articleImageThd = 2131296511;
    public final static int articleTag = 2131296524;
    public final static int articleSource = 2131296525;
    public final static int articleTime = 2131296526;
    /**
     * fl_inner through checkedImageView cover 2131296527 to 2131296551, one value each. Only
     * imagesLinearLayout, hScrollView and textCounterTextView break declaration order, holding
     * 541, 540 and 539 in the last three digits.
     */
    public final static int fl_inner = 2131296527;
    public final static int pull_to_refresh_image = 2131296528;
    public final static int pull_to_refresh_progress = 2131296529;
    public final static int pull_to_refresh_text = 2131296530;
    public final static int pull_to_refresh_sub_text = 2131296531;
    public final static int actionbarLayout = 2131296532;
    public final static int mainRelLayout = 2131296533;
    public final static int titleLayout = 2131296534;
    public final static int titleEditText = 2131296535;
    public final static int closeImageView = 2131296536;
    public final static int textEditText = 2131296537;
    public final static int atLayout = 2131296538;
    public final static int imagesLinearLayout = 2131296541;
    public final static int hScrollView = 2131296540;
    public final static int textCounterTextView = 2131296539;
    public final static int atTextView = 2131296542;
    public final static int atDescTextView = 2131296543;
    public final static int imageView = 2131296544;
    public final static int imageRemoveBtn = 2131296545;
    public final static int backImageView = 2131296546;
    public final static int okImageView = 2131296547;
    /**
     * gridView, with a capital V, is not gridview above. It holds 2131296548 rather than
     * 2131296256, and the compiler accepts either spelling.
     */
    public final static int gridView = 2131296548;
    public final static int logoImageView = 2131296549;
    public final static int nameTextView = 2131296550;
    public final static int checkedImageView = 2131296551;
    /**
     * material_background through btn_p hold the consecutive values 2131296442 to 2131296450 in
     * declaration order.
     */
    public final static int material_background = 2131296442;
    public final static int contentView = 2131296443;
    public final static int title = 2131296444;
    public final static int message_content_root = 2131296445;
    public final static int message_content_view = 2131296446;
    public final static int message = 2131296447;
    public final static int buttonLayout = 2131296448;
    public final static int btn_n = 2131296449;
    public final static int btn_p = 2131296450;
    public final static int tagText = 2131296470;
    public final static int webContent = 2131296493;
}
