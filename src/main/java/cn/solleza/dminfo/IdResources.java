/*
 * Holds a flat table of named int constants, with no methods and no mutable state. The fields
 * initialized inline are compile-time constants that javac inlines into readers. The many fields
 * set in static blocks are not, so a reader fetches them from this class, and that first access
 * triggers the class's static initialization. Values cluster in runs that the declaration order
 * does not show.
 */
package cn.solleza.dminfo;

public final class IdResources {
  public static final int progress_bar_text = 2131296392;

  /**
   * This is assigned in a static block, so the compiler does not inline it. Reading it first
   * initializes this class, which runs every static block in textual order before the value is
   * returned.
   */
  public static final int no_content_layout;

  static {
    no_content_layout = 2131296334;
  }

  /**
   * pullFromStart belongs to a gap-free run from 2131296259 to 2131296267. That run is both,
   * disabled, manualOnly, pullDownFromTop, pullFromEnd, pullFromStart, pullUpFromBottom, flip and
   * rotate, in value order.
   */
  public static final int pullFromStart = 2131296264;

  public static final int rotate = 2131296267;

  public static final int imageItem;

  static {
    imageItem = 2131296437;
  }

  public static final int fl_inner = 2131296527;

  public static final int closeImageView = 2131296536;

  public static final int coffee = 2131296277;

  public static final int flip = 2131296266;

  public static final int channelGap = 2131296318;

  public static final int categoryName;

  static {
    categoryName = 2131296429;
  }

  public static final int contentView = 2131296443;

  public static final int addMoreChannel;

  static {
    addMoreChannel = 2131296320;
  }

  public static final int categoryItems;

  static {
    categoryItems = 2131296321;
  }

  public static final int articleTime;

  static {
    articleTime = 2131296526;
  }

  public static final int logoImageView = 2131296549;

  public static final int hScrollView = 2131296540;

  public static final int imageRemoveBtn = 2131296545;

  public static final int group_title;

  static {
    group_title = 2131296469;
  }

  public static final int channel_desp;

  static {
    channel_desp = 2131296401;
  }

  public static final int channel_text;

  static {
    channel_text = 2131296512;
  }

  public static final int message_content_root = 2131296445;

  /**
   * btn_p (2131296450) is one above btn_n (2131296449).
   */
  public static final int btn_p = 2131296450;

  public static final int subItemContainer;

  static {
    subItemContainer = 2131296504;
  }

  public static final int material_background = 2131296442;

  public static final int pageIndicator;

  static {
    pageIndicator = 2131296454;
  }

  public static final int buttonLayout = 2131296448;

  public static final int webview = 2131296257;

  public static final int titleEditText = 2131296535;

  public static final int imagesLinearLayout = 2131296541;

  public static final int dragGridView;

  static {
    dragGridView = 2131296317;
  }

  public static final int categoryTip = 2131296428;

  public static final int message = 2131296447;

  public static final int deleteChannel;

  static {
    deleteChannel = 2131296495;
  }

  public static final int atTextView = 2131296542;

  public static final int no_content_available = 2131296313;

  public static final int loading_progress_bar = 2131296312;

  public static final int loadingProgress = 2131296305;

  public static final int pull_to_refresh_sub_text = 2131296531;

  public static final int btn_n = 2131296449;

  public static final int favorite_subject;

  static {
    favorite_subject = 2131296423;
  }

  public static final int add_channel_text;

  static {
    add_channel_text = 2131296403;
  }

  public static final int groupBanner;

  static {
    groupBanner = 2131296503;
  }

  public static final int moreInfo;

  static {
    moreInfo = 2131296506;
  }

  public static final int textCounterTextView = 2131296539;

  public static final int atDescTextView = 2131296543;

  public static final int addChannellbl = 2131296319;

  public static final int disabled = 2131296260;

  public static final int add_more_column;

  static {
    add_more_column = 2131296455;
  }

  public static final int imageView = 2131296544;

  public static final int categoryGrid;

  static {
    categoryGrid = 2131296430;
  }

  /**
   * Java names are case-sensitive, so gridView (2131296548) and gridview (2131296256) are two
   * separate constants with unrelated values.
   */
  public static final int gridView = 2131296548;

  public static final int listView;

  static {
    listView = 2131296314;
  }

  public static final int scrollview = 2131296258;

  public static final int pull_to_refresh_text = 2131296530;

  public static final int header_channel;

  static {
    header_channel = 2131296398;
  }

  public static final int searchHeader;

  static {
    searchHeader = 2131296416;
  }

  public static final int pullFromEnd = 2131296263;

  public static final int webContent = 2131296493;

  public static final int groupDescription;

  static {
    groupDescription = 2131296502;
  }

  public static final int contentList;

  static {
    contentList = 2131296382;
  }

  public static final int footer_no_more_content;

  static {
    footer_no_more_content = 2131296393;
  }

  public static final int pull_to_refresh_progress = 2131296529;

  public static final int pullUpFromBottom = 2131296265;

  public static final int bannerTitle;

  static {
    bannerTitle = 2131296453;
  }

  public static final int manualOnly = 2131296261;

  public static final int tagFrame;

  static {
    tagFrame = 2131296425;
  }

  /**
   * pull_to_refresh_image (2131296528), pull_to_refresh_progress (2131296529),
   * pull_to_refresh_text (2131296530) and pull_to_refresh_sub_text (2131296531) are consecutive.
   */
  public static final int pull_to_refresh_image = 2131296528;

  public static final int textEditText = 2131296537;

  public static final int contentHeader = 2131296418;

  /**
   * header_channel_temp (2131296397) is one below header_channel (2131296398), and both are set in
   * static blocks.
   */
  public static final int header_channel_temp;

  static {
    header_channel_temp = 2131296397;
  }

  public static final int title = 2131296444;

  public static final int titleMask = 2131296452;

  public static final int subitemTitle;

  static {
    subitemTitle = 2131296508;
  }

  public static final int contentHeaderImage;

  static {
    contentHeaderImage = 2131296419;
  }

  public static final int articleImage;

  static {
    articleImage = 2131296497;
  }

  public static final int share_subject;

  static {
    share_subject = 2131296421;
  }

  public static final int mainRelLayout = 2131296533;

  public static final int message_content_view = 2131296446;

  public static final int info_content_pager;

  static {
    info_content_pager = 2131296441;
  }

  public static final int recommendationTipHeader;

  static {
    recommendationTipHeader = 2131296414;
  }

  public static final int titleLayout = 2131296534;

  public static final int backImageView = 2131296546;

  public static final int channel_img = 2131296399;

  public static final int actionbarLayout = 2131296532;

  public static final int add_channel;

  static {
    add_channel = 2131296402;
  }

  /**
   * articleImageFst, articleImageSnd and articleImageThd take the consecutive values 2131296509,
   * 2131296510 and 2131296511.
   */
  public static final int articleImageFst;

  static {
    articleImageFst = 2131296509;
  }

  public static final int articleImageSnd;

  static {
    articleImageSnd = 2131296510;
  }

  public static final int articleImageThd;

  static {
    articleImageThd = 2131296511;
  }

  public static final int articleSource;

  static {
    articleSource = 2131296525;
  }

  public static final int articleTag;

  static {
    articleTag = 2131296524;
  }

  public static final int articleTitle;

  static {
    articleTitle = 2131296496;
  }

  public static final int atLayout = 2131296538;

  public static final int both = 2131296259;

  public static final int channel_draggable_text;

  static {
    channel_draggable_text = 2131296494;
  }

  public static final int channel_edit;

  static {
    channel_edit = 2131296316;
  }

  public static final int channel_my = 2131296315;

  public static final int channel_title;

  static {
    channel_title = 2131296400;
  }

  public static final int checkedImageView = 2131296551;

  public static final int column_direction_frame = 2131296386;

  public static final int direction_arrow = 2131296387;

  public static final int divider = 2131296505;

  public static final int favorite_text_subject;

  static {
    favorite_text_subject = 2131296424;
  }

  /**
   * At 2131296256, gridview is the lowest value in this class. webview (2131296257) and scrollview
   * (2131296258) follow it.
   */
  public static final int gridview = 2131296256;

  public static final int groupContainer;

  static {
    groupContainer = 2131296499;
  }

  public static final int groupGapFooter;

  static {
    groupGapFooter = 2131296507;
  }

  /**
   * groupGapHeader (2131296498) opens a run through 2131296508: groupContainer, groupImage,
   * groupTitle, groupDescription, groupBanner, subItemContainer, divider, moreInfo, groupGapFooter
   * and subitemTitle.
   */
  public static final int groupGapHeader;

  static {
    groupGapHeader = 2131296498;
  }

  public static final int groupImage;

  static {
    groupImage = 2131296500;
  }

  public static final int groupTitle;

  static {
    groupTitle = 2131296501;
  }

  public static final int header_subscribe;

  static {
    header_subscribe = 2131296427;
  }

  public static final int info_add_channel;

  static {
    info_add_channel = 2131296439;
  }

  public static final int info_navigation;

  static {
    info_navigation = 2131296440;
  }

  public static final int nameTextView = 2131296550;

  public static final int okImageView = 2131296547;

  public static final int pullDownFromTop = 2131296262;

  public static final int searchTextBox;

  static {
    searchTextBox = 2131296417;
  }

  public static final int share_text_subject;

  static {
    share_text_subject = 2131296422;
  }

  public static final int someNewsLoaded;

  static {
    someNewsLoaded = 2131296415;
  }

  public static final int subjectTags;

  static {
    subjectTags = 2131296426;
  }

  public static final int subjectTitle;

  static {
    subjectTitle = 2131296420;
  }

  public static final int tagText = 2131296470;

  /**
   * title_back (2131296552) and title_text (2131296553) are the two highest values in this class.
   */
  public static final int title_back;

  static {
    title_back = 2131296552;
  }

  public static final int title_text;

  static {
    title_text = 2131296553;
  }

  public static final int viewPager;

  static {
    viewPager = 2131296451;
  }
}
