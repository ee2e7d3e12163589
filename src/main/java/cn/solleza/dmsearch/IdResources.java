/*
 * Collects int constants as public static final fields, with blank lines splitting them into loose
 * groups. The 83 values all fall between 2131296256 and 2131296558 and no two are equal, but
 * declaration order does not follow value order, so a new constant must be checked against the
 * whole class rather than the neighbouring lines.
 */
package cn.solleza.dmsearch;

/**
 * id 资源
 */
public final class IdResources {

    /**
     * Being compile-time constants, these numbers are inlined into every class compiled against
     * them, so editing one here does not update already-built callers until they are recompiled.
     */
    public static final int moreInfo = 2131296506;
    public static final int title_back = 2131296552;
    public static final int title_text = 2131296553;
    public static final int webview = 2131296257;
    public static final int btn_n = 2131296449;
    public static final int btn_p = 2131296450;

    /**
     * Values are interleaved across the blank-line groups: fl_inner here is 2131296527 while
     * pull_to_refresh_image further down is 2131296528, so the groups do not mark number ranges.
     */
    public static final int fl_inner = 2131296527;
    public static final int searchHistoryText = 2131296395;
    public static final int noContentFrame = 2131296276;
    public static final int clear_search = 2131296557;

    public static final int searchKeyTip = 2131296308;
    public static final int articleTime = 2131296526;
    public static final int articleImage = 2131296497;
    public static final int subitemTitle = 2131296508;
    public static final int groupGapHeader = 2131296498;
    public static final int groupGapFooter = 2131296507;
    public static final int groupTitle = 2131296501;
    public static final int groupContainer = 2131296499;
    public static final int groupBanner = 2131296503;
    public static final int channelImage = 2131296513;
    public static final int channelSubscribe = 2131296515;

    public static final int columnDesp = 2131296520;
    public static final int articleImageThd = 2131296511;
    public static final int groupImage = 2131296500;

    public static final int buttonLayout = 2131296448;
    public static final int message_content_root = 2131296445;
    public static final int flip = 2131296266;
    public static final int articleImageFst = 2131296509;
    public static final int searchFrontier = 2131296306;
    public static final int direction_arrow = 2131296387;
    public static final int hotChannelGrid = 2131296324;
    public static final int hotChannels = 2131296322;

    public static final int rotate = 2131296267;
    public static final int tagText = 2131296470;
    public static final int articleSource = 2131296525;
    public static final int coffee = 2131296277;

    public static final int divider = 2131296505;
    public static final int contentView = 2131296443;
    public static final int material_background = 2131296442;
    public static final int message_content_view = 2131296446;

    /**
     * This last group mixes widely separated numbers, from 2131296256 for gridview to 2131296558
     * for title_cancel, so a constant's place in the file says nothing about its range.
     */
    public static final int loading_progress_bar = 2131296312;
    public static final int progress_bar_text = 2131296392;
    public static final int searchTipFrame = 2131296307;
    public static final int searchHistoryList = 2131296396;
    public static final int message = 2131296447;
    public static final int loadingProgress = 2131296305;
    public static final int subItemContainer = 2131296504;
    public static final int pull_to_refresh_progress = 2131296529;
    public static final int column_direction_frame = 2131296386;
    public static final int hotSearch = 2131296323;
    public static final int channelTitle = 2131296514;
    public static final int channelSearchResultList = 2131296325;
    public static final int loadingFrame = 2131296311;
    public static final int hotWordsGrid = 2131296394;
    public static final int hot_key_word = 2131296522;
    public static final int columnImg = 2131296518;
    public static final int preSearchResultList = 2131296309;
    public static final int articleImageSnd = 2131296510;
    public static final int groupDescription = 2131296502;
    public static final int preSearch = 2131296523;
    public static final int columnTitle = 2131296519;
    public static final int subscribeColumn = 2131296521;
    public static final int searchText = 2131296556;
    public static final int articleTag = 2131296524;
    public static final int articleTitle = 2131296496;
    public static final int searchResultList = 2131296310;
    public static final int webContent = 2131296493;
    public static final int columnSearchResultList = 2131296328;
    public static final int pull_to_refresh_text = 2131296530;
    /**
     * Lines from both to pullDownFromTop hold nine values that, with webview, flip and rotate,
     * fill the run 2131296256 to 2131296267 exactly; the four pull constants are listed in falling
     * order, 2131296265 down to 2131296262.
     */
    public static final int both = 2131296259;
    public static final int gridview = 2131296256;
    public static final int scrollview = 2131296258;
    public static final int disabled = 2131296260;
    public static final int manualOnly = 2131296261;
    public static final int pullUpFromBottom = 2131296265;
    public static final int pullFromStart = 2131296264;
    public static final int pullFromEnd = 2131296263;
    public static final int pullDownFromTop = 2131296262;
    /**
     * title_cancel at 2131296558 is the largest value here; title_back, title_text, searchText and
     * clear_search fill 2131296552 to 2131296557 apart from 2131296554 and 2131296555.
     */
    public static final int title_cancel = 2131296558;
    public static final int no_content_available = 2131296313;
    public static final int pull_to_refresh_image = 2131296528;
    public static final int title = 2131296444;
    public static final int pull_to_refresh_sub_text = 2131296531;

}
