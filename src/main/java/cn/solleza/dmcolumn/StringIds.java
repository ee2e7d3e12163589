/*
 * Holds integer ids for the app's string resources, grouped loosely by screen: list and refresh
 * labels, article tag labels, subscription labels, relative-time labels, banners, a large block of
 * sharing-platform texts, and the my-columns screen. The adapters pass these ids to
 * TextView.setText(int), which looks the string up in the app's resources each time a row is
 * bound, so no text is held here. Because that lookup happens at runtime, an id that names no
 * string resource makes the call throw Resources.NotFoundException when the row is drawn, not at
 * build time. The values are not in numeric order, so a new entry cannot be derived from its
 * neighbour.
 */
package cn.solleza.dmcolumn;

/**
 * Every field is a static final int compile-time constant, so Java copies each value into the
 * classes that use it when they are compiled; changing a value here means recompiling those users
 * too.
 */
public final class StringIds {

    public static final int app_name = 0x7f070000;
    /**
     * The pull-to-refresh labels come in two triples, one for pulling from the top and one for
     * pulling from the bottom, each covering the pull, release and refreshing states.
     */
    public static final int pull_to_refresh_pull_label = 0x7f070001;
    public static final int pull_to_refresh_release_label = 0x7f070002;
    public static final int pull_to_refresh_refreshing_label = 0x7f070003;
    public static final int pull_to_refresh_from_bottom_pull_label = 0x7f070004;
    public static final int pull_to_refresh_from_bottom_release_label = 0x7f070005;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f070006;
    public static final int error_message = 0x7f070007;
    public static final int tab_me = 0x7f070008;
    /**
     * more_channel_info is 0x7f070015 yet sits between 0x7f070008 and 0x7f070009, one example of
     * why an entry's position in this file says nothing about its value.
     */
    public static final int more_channel_info = 0x7f070015;
    public static final int add_columns = 0x7f070009;
    public static final int no_columns_available = 0x7f07000a;

    /**
     * Labels for the load-more footer states; the ids are not listed in order, with no_more_data
     * at 0x7f070021 placed after release_to_get_more at 0x7f070022.
     */
    public static final int loading = 0x7f070014;
    public static final int pullup_to_load_more = 0x7f07001f;
    public static final int getting_more = 0x7f070020;
    public static final int release_to_get_more = 0x7f070022;
    public static final int no_more_data = 0x7f070021;

    /**
     * ArticleAdapter.applyTagStyle shows these four as the tag label: hot_news for tag 2 and
     * specific_subject for tag 5 on a red border, promoted_news for tag 4 and important_news for
     * every other tag except 1 on a blue border.
     */
    public static final int hot_news = 0x7f070019;
    public static final int promoted_news = 0x7f07001b;
    public static final int important_news = 0x7f07001a;
    public static final int specific_subject = 0x7f07001c;

    /**
     * ColumnAdapter shows subscribe for a column not yet in ChannelStore and subscribed for one
     * that is; the red or grey styling is applied there, not here.
     */
    public static final int subscribe = 0x7f07002c;
    public static final int cancel_subscribe = 0x7f07002f;
    public static final int subscribed = 0x7f07002d;
    public static final int subscribe_success = 0x7f07002e;

    /**
     * Relative-time labels; ArticleAdapter.formatTime does not use them and prints absolute times
     * instead.
     */
    public static final int minutes_ago = 0x7f070017;
    public static final int within_one_minutes = 0x7f070016;
    public static final int hours_ago = 0x7f070018;

    public static final int channel_banner = 0x7f07001e;
    public static final int column_banner = 0x7f07001d;

    //for share
    public static final int share = 0x7f070088;
    /**
     * The ssdk_ entries fall into bare platform labels, share_to_ labels, client_inavailable
     * messages and the ssdk_oks_ labels, each a separate resource id.
     */
    public static final int ssdk_weibo_oauth_regiseter = 0x7f070041;
    public static final int ssdk_oks_share = 0x7f070035;
    public static final int ssdk_website = 0x7f070042;
    public static final int ssdk_wechat = 0x7f070054;
    public static final int ssdk_wechatmoments = 0x7f070055;
    public static final int ssdk_wechatfavorite = 0x7f070056;
    public static final int ssdk_qzone = 0x7f070053;
    public static final int ssdk_qq = 0x7f070066;
    public static final int ssdk_yixinmoments = 0x7f07006e;
    public static final int ssdk_yixin = 0x7f07006d;
    public static final int ssdk_instagram = 0x7f07006c;
    public static final int ssdk_vkontakte = 0x7f07006b;
    public static final int ssdk_kakaostory = 0x7f070071;
    public static final int ssdk_kakaotalk = 0x7f070070;
    public static final int ssdk_line = 0x7f070072;
    public static final int ssdk_bluetooth = 0x7f070073;
    public static final int ssdk_whatsapp = 0x7f070074;
    public static final int ssdk_instapaper = 0x7f070076;
    public static final int ssdk_pocket = 0x7f070075;
    public static final int ssdk_baidutieba = 0x7f07007d;
    public static final int ssdk_facebookmessenger = 0x7f07007c;
    public static final int ssdk_laiwangmoments = 0x7f07007f;
    public static final int ssdk_laiwang = 0x7f07007e;
    public static final int ssdk_share_to_baidutieba = 0x7f070081;
    public static final int ssdk_share_to_qq = 0x7f070083;
    public static final int ssdk_share_to_qzone = 0x7f070082;
    public static final int ssdk_alipay = 0x7f070080;
    public static final int ssdk_mingdao_share_content = 0x7f070084;
    public static final int ssdk_share_to_mingdao = 0x7f070085;
    public static final int ssdk_share_to_qzone_default = 0x7f070086;
    public static final int ssdk_mingdao = 0x7f07006f;
    public static final int ssdk_email = 0x7f07005b;
    public static final int ssdk_renren = 0x7f070059;
    public static final int ssdk_kaixin = 0x7f07005a;
    public static final int ssdk_shortmessage = 0x7f07005c;

    public static final int ssdk_youdao = 0x7f070061;
    public static final int ssdk_evernote = 0x7f070062;
    public static final int ssdk_douban = 0x7f070060;
    public static final int ssdk_foursquare = 0x7f070065;
    public static final int ssdk_googleplus = 0x7f070064;
    public static final int ssdk_linkedin = 0x7f070063;
    public static final int ssdk_pinterest = 0x7f070067;
    public static final int ssdk_tumblr = 0x7f070069;
    public static final int ssdk_dropbox = 0x7f07006a;
    public static final int ssdk_flickr = 0x7f070068;
    public static final int ssdk_twitter = 0x7f070058;
    public static final int ssdk_facebook = 0x7f070057;
    public static final int ssdk_neteasemicroblog = 0x7f07005f;
    public static final int ssdk_sohusuishenkan = 0x7f07005e;
    public static final int ssdk_sohumicroblog = 0x7f07005d;
    public static final int ssdk_tencentweibo = 0x7f070052;
    public static final int ssdk_sinaweibo = 0x7f070051;
    /**
     * The thirteen client_inavailable ids run unbroken from 0x7f070044 to 0x7f070050, but they are
     * listed in two runs, descending from alipay to wechat and then ascending from instagram after
     * the weibo upload entry.
     */
    public static final int ssdk_alipay_client_inavailable = 0x7f070050;
    public static final int ssdk_laiwang_client_inavailable = 0x7f07004f;
    public static final int ssdk_baidutieba_client_inavailable = 0x7f07004e;
    public static final int ssdk_whatsapp_client_inavailable = 0x7f07004d;
    public static final int ssdk_pinterest_client_inavailable = 0x7f070047;
    public static final int ssdk_qq_client_inavailable = 0x7f070046;
    public static final int ssdk_google_plus_client_inavailable = 0x7f070045;
    public static final int ssdk_wechat_client_inavailable = 0x7f070044;
    public static final int ssdk_weibo_upload_content = 0x7f070043;
    public static final int ssdk_instagram_client_inavailable = 0x7f070048;
    public static final int ssdk_yixin_client_inavailable = 0x7f070049;
    public static final int ssdk_line_client_inavailable = 0x7f07004a;
    public static final int ssdk_kakaotalk_client_inavailable = 0x7f07004b;
    public static final int ssdk_kakaostory_client_inavailable = 0x7f07004c;
    public static final int ssdk_instapager_email_or_password_incorrect = 0x7f07007b;

    /**
     * The ssdk_oks_ entries carry their own pull, release and refreshing labels (0x7f07003c to
     * 0x7f07003e), separate ids from the pull_to_refresh set at the top.
     */
    public static final int ssdk_instapager_login_html = 0x7f070030;
    public static final int ssdk_oks_cancel = 0x7f070031;
    public static final int ssdk_oks_finish = 0x7f070032;
    public static final int ssdk_oks_sharing = 0x7f070033;
    public static final int ssdk_oks_share_to = 0x7f070034;
    public static final int ssdk_oks_share_completed = 0x7f070037;
    public static final int ssdk_oks_share_canceled = 0x7f070038;
    public static final int ssdk_oks_select_one_plat_at_least = 0x7f070039;
    public static final int ssdk_oks_multi_share = 0x7f070036;
    public static final int ssdk_oks_list_friends = 0x7f07003a;
    public static final int ssdk_oks_share_failed = 0x7f07003b;
    public static final int ssdk_oks_pull_to_refresh = 0x7f07003c;
    public static final int ssdk_oks_release_to_refresh = 0x7f07003d;
    public static final int ssdk_oks_refreshing = 0x7f07003e;
    public static final int ssdk_oks_shake2share = 0x7f07003f;
    public static final int ssdk_oks_select_a_friend = 0x7f070040;
    public static final int ssdk_use_login_button = 0x7f070087;
    public static final int ssdk_instapaper_email = 0x7f070077;
    public static final int ssdk_instapaper_pwd = 0x7f070078;
    public static final int ssdk_instapaper_login = 0x7f070079;
    public static final int ssdk_instapaper_logining = 0x7f07007a;

    /**
     * my_columns and my_columns_no_content hold the two highest ids in the file, 0x7f070089 and
     * 0x7f07008a.
     */
    public static final int my_columns = 0x7f070089;
    public static final int my_columns_no_content = 0x7f07008a;

}
