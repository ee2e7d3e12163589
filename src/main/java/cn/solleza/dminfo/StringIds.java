/*
 * Maps string resource names to fixed int ids so callers can fetch text by constant. Fields are
 * ordered by name, not by value, so neighbouring fields often have distant ids, and every value
 * shares the upper half 0x7f07. As compile-time int constants they are inlined into the classes
 * that read them, so those classes keep an old number until they are recompiled.
 */
package cn.solleza.dminfo;

public final class StringIds {
    /**
     * add_columns (0x7f070009) and no_columns_available (0x7f07000a) are adjacent by value
     * although far apart in this listing.
     */
    public static final int add_columns = 0x7f070009;

    /**
     * This is the lowest value in the class; the six pull-to-refresh labels follow it with no gap,
     * from 0x7f070001 to 0x7f070006.
     */
    public static final int app_name = 0x7f070000;

    public static final int cancel_favorite = 0x7f0700f7;

    public static final int channel_add = 0x7f070101;

    public static final int channel_add_success = 0x7f070028;

    public static final int channel_banner = 0x7f07001e;

    public static final int channel_description = 0x7f070025;

    public static final int channel_done = 0x7f070100;

    public static final int channel_edit = 0x7f0700ff;

    public static final int channel_manage = 0x7f070023;

    public static final int channel_more = 0x7f070102;

    public static final int channel_remove_success = 0x7f070029;

    public static final int channel_subscribe = 0x7f070026;

    public static final int channel_subscribed = 0x7f070027;

    public static final int click_to_refresh = 0x7f070104;

    public static final int column_banner = 0x7f07001d;

    public static final int error_message = 0x7f070007;

    public static final int favorite_success = 0x7f0700f6;

    /**
     * favourite and favourited are adjacent by value, 0x7f070107 and 0x7f070108, while
     * favorite_success and cancel_favorite sit just below them at 0x7f0700f6 and 0x7f0700f7.
     */
    public static final int favourite = 0x7f070107;

    public static final int favourited = 0x7f070108;

    public static final int getting_more = 0x7f070020;

    public static final int hot_news = 0x7f070019;

    /**
     * By value the order is within_one_minutes 0x7f070016, minutes_ago 0x7f070017, hours_ago
     * 0x7f070018, the reverse of the order they are declared in here.
     */
    public static final int hours_ago = 0x7f070018;

    public static final int important_news = 0x7f07001a;

    public static final int last_time_reading = 0x7f07010a;

    public static final int loading = 0x7f070014;

    public static final int minutes_ago = 0x7f070017;

    public static final int more_channel_info = 0x7f070015;

    public static final int my_channel = 0x7f070024;

    public static final int no_columns_available = 0x7f07000a;

    public static final int no_more_data = 0x7f070021;

    public static final int no_more_news = 0x7f070106;

    public static final int promoted_news = 0x7f07001b;

    /**
     * The three from-bottom labels take 0x7f070004 to 0x7f070006 in the order pull, release,
     * refreshing, while their names sort as pull, refreshing, release, so declaration order does
     * not match numeric order.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 0x7f070004;

    public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f070006;

    public static final int pull_to_refresh_from_bottom_release_label = 0x7f070005;

    /**
     * Same pattern one block lower: pull 0x7f070001, release 0x7f070002, refreshing 0x7f070003.
     */
    public static final int pull_to_refresh_pull_label = 0x7f070001;

    public static final int pull_to_refresh_refreshing_label = 0x7f070003;

    public static final int pull_to_refresh_release_label = 0x7f070002;

    public static final int pullup_to_load_more = 0x7f07001f;

    public static final int release_to_get_more = 0x7f070022;

    public static final int search = 0x7f070109;

    /**
     * share, at 0x7f070088, sits one above the highest ssdk_ id, ssdk_use_login_button at
     * 0x7f070087.
     */
    public static final int share = 0x7f070088;

    public static final int some_news_loaded = 0x7f070105;

    public static final int specific_subject = 0x7f07001c;

    /**
     * Every ssdk_ field has a value between 0x7f070030 and 0x7f070087, and no field without that
     * prefix falls inside that range.
     */
    public static final int ssdk_alipay = 0x7f070080;

    /**
     * The thirteen fields ending in _client_inavailable fill every value from 0x7f070044 to
     * 0x7f070050, one unbroken run inside the ssdk_ block.
     */
    public static final int ssdk_alipay_client_inavailable = 0x7f070050;

    public static final int ssdk_baidutieba = 0x7f07007d;

    public static final int ssdk_baidutieba_client_inavailable = 0x7f07004e;

    public static final int ssdk_bluetooth = 0x7f070073;

    public static final int ssdk_douban = 0x7f070060;

    public static final int ssdk_dropbox = 0x7f07006a;

    public static final int ssdk_email = 0x7f07005b;

    public static final int ssdk_evernote = 0x7f070062;

    public static final int ssdk_facebook = 0x7f070057;

    public static final int ssdk_facebookmessenger = 0x7f07007c;

    public static final int ssdk_flickr = 0x7f070068;

    public static final int ssdk_foursquare = 0x7f070065;

    public static final int ssdk_google_plus_client_inavailable = 0x7f070045;

    public static final int ssdk_googleplus = 0x7f070064;

    public static final int ssdk_instagram = 0x7f07006c;

    public static final int ssdk_instagram_client_inavailable = 0x7f070048;

    public static final int ssdk_instapager_email_or_password_incorrect = 0x7f07007b;

    /**
     * At 0x7f070030 this is the lowest ssdk_ id; it appears among the ssdk_instapaper fields only
     * because its name sorts just before theirs.
     */
    public static final int ssdk_instapager_login_html = 0x7f070030;

    public static final int ssdk_instapaper = 0x7f070076;

    public static final int ssdk_instapaper_email = 0x7f070077;

    public static final int ssdk_instapaper_login = 0x7f070079;

    public static final int ssdk_instapaper_logining = 0x7f07007a;

    public static final int ssdk_instapaper_pwd = 0x7f070078;

    public static final int ssdk_kaixin = 0x7f07005a;

    public static final int ssdk_kakaostory = 0x7f070071;

    public static final int ssdk_kakaostory_client_inavailable = 0x7f07004c;

    public static final int ssdk_kakaotalk = 0x7f070070;

    public static final int ssdk_kakaotalk_client_inavailable = 0x7f07004b;

    public static final int ssdk_laiwang = 0x7f07007e;

    public static final int ssdk_laiwang_client_inavailable = 0x7f07004f;

    public static final int ssdk_laiwangmoments = 0x7f07007f;

    public static final int ssdk_line = 0x7f070072;

    public static final int ssdk_line_client_inavailable = 0x7f07004a;

    public static final int ssdk_linkedin = 0x7f070063;

    public static final int ssdk_mingdao = 0x7f07006f;

    public static final int ssdk_mingdao_share_content = 0x7f070084;

    public static final int ssdk_neteasemicroblog = 0x7f07005f;

    /**
     * The sixteen ssdk_oks_ fields fill 0x7f070031 to 0x7f070040 with no gap, and their value
     * order follows neither their names nor their declaration order.
     */
    public static final int ssdk_oks_cancel = 0x7f070031;

    public static final int ssdk_oks_finish = 0x7f070032;

    public static final int ssdk_oks_list_friends = 0x7f07003a;

    public static final int ssdk_oks_multi_share = 0x7f070036;

    public static final int ssdk_oks_pull_to_refresh = 0x7f07003c;

    public static final int ssdk_oks_refreshing = 0x7f07003e;

    public static final int ssdk_oks_release_to_refresh = 0x7f07003d;

    public static final int ssdk_oks_select_a_friend = 0x7f070040;

    public static final int ssdk_oks_select_one_plat_at_least = 0x7f070039;

    public static final int ssdk_oks_shake2share = 0x7f07003f;

    public static final int ssdk_oks_share = 0x7f070035;

    public static final int ssdk_oks_share_canceled = 0x7f070038;

    public static final int ssdk_oks_share_completed = 0x7f070037;

    public static final int ssdk_oks_share_failed = 0x7f07003b;

    public static final int ssdk_oks_share_to = 0x7f070034;

    public static final int ssdk_oks_sharing = 0x7f070033;

    public static final int ssdk_pinterest = 0x7f070067;

    public static final int ssdk_pinterest_client_inavailable = 0x7f070047;

    public static final int ssdk_pocket = 0x7f070075;

    public static final int ssdk_qq = 0x7f070066;

    public static final int ssdk_qq_client_inavailable = 0x7f070046;

    public static final int ssdk_qzone = 0x7f070053;

    public static final int ssdk_renren = 0x7f070059;

    public static final int ssdk_share_to_baidutieba = 0x7f070081;

    public static final int ssdk_share_to_mingdao = 0x7f070085;

    public static final int ssdk_share_to_qq = 0x7f070083;

    public static final int ssdk_share_to_qzone = 0x7f070082;

    public static final int ssdk_share_to_qzone_default = 0x7f070086;

    public static final int ssdk_shortmessage = 0x7f07005c;

    public static final int ssdk_sinaweibo = 0x7f070051;

    public static final int ssdk_sohumicroblog = 0x7f07005d;

    public static final int ssdk_sohusuishenkan = 0x7f07005e;

    public static final int ssdk_tencentweibo = 0x7f070052;

    public static final int ssdk_tumblr = 0x7f070069;

    public static final int ssdk_twitter = 0x7f070058;

    public static final int ssdk_use_login_button = 0x7f070087;

    public static final int ssdk_vkontakte = 0x7f07006b;

    public static final int ssdk_website = 0x7f070042;

    public static final int ssdk_wechat = 0x7f070054;

    public static final int ssdk_wechat_client_inavailable = 0x7f070044;

    public static final int ssdk_wechatfavorite = 0x7f070056;

    public static final int ssdk_wechatmoments = 0x7f070055;

    public static final int ssdk_weibo_oauth_regiseter = 0x7f070041;

    public static final int ssdk_weibo_upload_content = 0x7f070043;

    public static final int ssdk_whatsapp = 0x7f070074;

    public static final int ssdk_whatsapp_client_inavailable = 0x7f07004d;

    public static final int ssdk_yixin = 0x7f07006d;

    public static final int ssdk_yixin_client_inavailable = 0x7f070049;

    public static final int ssdk_yixinmoments = 0x7f07006e;

    public static final int ssdk_youdao = 0x7f070061;

    public static final int subscribe_manage = 0x7f070103;

    public static final int tab_me = 0x7f070008;

    public static final int within_one_minutes = 0x7f070016;
}
