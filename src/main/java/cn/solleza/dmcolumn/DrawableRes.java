/*
 * Names int constants in one final class, read as DrawableRes.name. Every field is a static final
 * int set from a literal, so each is a compile-time constant that javac copies into callers and
 * that can label a switch case. Nothing here maps values back to names. The list mixes short
 * app-level names with large ssdk_ groups: a plain ssdk_oks_logo_ icon set, and an
 * ssdk_oks_skyblue_ set in which each logo comes as a base field plus a _checked field. Values
 * rise through most of the list but not all of it, so position doesn't give order.
 */
package cn.solleza.dmcolumn;

public final class DrawableRes {
    /**
     * border_blue through ic_default_news_right rise from 2130837506 to 2130837543 with gaps.
     * Values skipped here, such as 2130837507, are held by fields in the next block.
     */
    public final static int border_blue = 2130837506;
    public final static int border_grey_small_fill = 2130837508;
    public final static int border_grey_small_radius = 2130837510;
    public final static int border_red = 2130837512;
    public final static int ic_column_mark = 2130837535;
    public final static int ic_column_subscribe = 2130837538;
    public final static int ic_default_news_big = 2130837542;
    public final static int ic_default_news_right = 2130837543;
    /**
     * Holds 2130837504, the lowest value in the class, yet sits mid-list. A second rising run
     * starts here and ends at red_rectangle, 2130837612.
     */
    public final static int bg_column_banner = 2130837504;
    public final static int border_grey = 2130837507;
    public final static int border_red_big_radius = 2130837513;
    public final static int button = 2130837514;
    public final static int ic_back = 2130837526;
    public final static int ic_column_direction = 2130837533;
    public final static int ic_column_direction_tip = 2130837534;
    public final static int ic_column_search = 2130837536;
    public final static int ic_column_share = 2130837537;
    public final static int ic_default_channel = 2130837540;
    public final static int ic_default_column_recommended = 2130837541;
    public final static int ic_direction_arrow = 2130837548;
    public final static int ic_group_selected_tip = 2130837554;
    public final static int ic_launcher = 2130837556;
    public final static int ic_my_columns = 2130837559;
    public final static int ic_no_content = 2130837560;
    /**
     * The three indicator_ fields take the consecutive values 2130837597 to 2130837599.
     */
    public final static int indicator_arrow = 2130837597;
    public final static int indicator_bg_bottom = 2130837598;
    public final static int indicator_bg_top = 2130837599;
    public final static int list_item_bg_selector = 2130837601;
    /**
     * material_card through progress_horizontal_bg run consecutively from 2130837602 to
     * 2130837606. progress_mask then skips to 2130837608.
     */
    public final static int material_card = 2130837602;
    public final static int material_card_nos = 2130837603;
    public final static int material_card_nos_pressed = 2130837604;
    public final static int material_dialog_window = 2130837605;
    public final static int progress_horizontal_bg = 2130837606;
    public final static int progress_mask = 2130837608;
    public final static int red_rectangle = 2130837612;
    /**
     * The two default_ptr_ fields fall back to 2130837517 and 2130837518, below the value declared
     * just before them, so later fields don't always hold larger values.
     */
    public final static int default_ptr_flip = 2130837517;
    public final static int default_ptr_rotate = 2130837518;
    /**
     * From here to ssdk_title_div, each field takes the next integer: 154 fields holding
     * 2130837616 through 2130837769. A field's value is 2130837616 plus its position counted from
     * zero. For example, ssdk_oks_logo_qq is at position 34 and holds 2130837650.
     */
    public final static int ssdk_auth_title_back = 2130837616;
    public final static int ssdk_back_arr = 2130837617;
    public final static int ssdk_logo = 2130837618;
    /**
     * cb_chd and cb_unc share the ssdk_oks_auth_follow_ prefix and hold the neighboring values
     * 2130837619 and 2130837620.
     */
    public final static int ssdk_oks_auth_follow_cb_chd = 2130837619;
    public final static int ssdk_oks_auth_follow_cb_unc = 2130837620;
    public final static int ssdk_oks_auth_title_back = 2130837621;
    public final static int ssdk_oks_blue_point = 2130837622;
    public final static int ssdk_oks_btn_back_nor = 2130837623;
    public final static int ssdk_oks_edittext_back = 2130837624;
    public final static int ssdk_oks_img_cancel = 2130837625;
    public final static int ssdk_oks_light_blue_point = 2130837626;
    /**
     * The plain logo set runs from here to ssdk_oks_logo_youdao: 40 fields, one per suffix, with
     * no _checked variants. 38 of its suffixes also appear in the skyblue set below. This first
     * one doesn't, because the skyblue field closest to it adds a share suffix.
     */
    public final static int ssdk_oks_logo_alipay = 2130837627;
    public final static int ssdk_oks_logo_bluetooth = 2130837628;
    public final static int ssdk_oks_logo_douban = 2130837629;
    public final static int ssdk_oks_logo_dropbox = 2130837630;
    public final static int ssdk_oks_logo_email = 2130837631;
    public final static int ssdk_oks_logo_evernote = 2130837632;
    public final static int ssdk_oks_logo_facebook = 2130837633;
    public final static int ssdk_oks_logo_facebookmessenger = 2130837634;
    public final static int ssdk_oks_logo_flickr = 2130837635;
    public final static int ssdk_oks_logo_foursquare = 2130837636;
    public final static int ssdk_oks_logo_googleplus = 2130837637;
    public final static int ssdk_oks_logo_instagram = 2130837638;
    public final static int ssdk_oks_logo_instapaper = 2130837639;
    public final static int ssdk_oks_logo_kaixin = 2130837640;
    public final static int ssdk_oks_logo_kakaostory = 2130837641;
    public final static int ssdk_oks_logo_kakaotalk = 2130837642;
    /**
     * This bare suffix is one of the two plain-set names with no skyblue pair. The skyblue set has
     * only the moments variant listed next.
     */
    public final static int ssdk_oks_logo_laiwang = 2130837643;
    public final static int ssdk_oks_logo_laiwangmoments = 2130837644;
    public final static int ssdk_oks_logo_line = 2130837645;
    public final static int ssdk_oks_logo_linkedin = 2130837646;
    public final static int ssdk_oks_logo_mingdao = 2130837647;
    public final static int ssdk_oks_logo_pinterest = 2130837648;
    public final static int ssdk_oks_logo_pocket = 2130837649;
    public final static int ssdk_oks_logo_qq = 2130837650;
    public final static int ssdk_oks_logo_qzone = 2130837651;
    public final static int ssdk_oks_logo_renren = 2130837652;
    public final static int ssdk_oks_logo_shortmessage = 2130837653;
    public final static int ssdk_oks_logo_sinaweibo = 2130837654;
    public final static int ssdk_oks_logo_sohusuishenkan = 2130837655;
    public final static int ssdk_oks_logo_tencentweibo = 2130837656;
    public final static int ssdk_oks_logo_tumblr = 2130837657;
    public final static int ssdk_oks_logo_twitter = 2130837658;
    public final static int ssdk_oks_logo_vkontakte = 2130837659;
    public final static int ssdk_oks_logo_wechat = 2130837660;
    public final static int ssdk_oks_logo_wechatfavorite = 2130837661;
    public final static int ssdk_oks_logo_wechatmoments = 2130837662;
    public final static int ssdk_oks_logo_whatsapp = 2130837663;
    public final static int ssdk_oks_logo_yixin = 2130837664;
    public final static int ssdk_oks_logo_yixinmoments = 2130837665;
    public final static int ssdk_oks_logo_youdao = 2130837666;
    /**
     * ssdk_oks_pin, ssdk_oks_ptr_ptr and ssdk_oks_shake_to_share_back sit between the two logo
     * sets but follow neither set's prefix pattern.
     */
    public final static int ssdk_oks_pin = 2130837667;
    public final static int ssdk_oks_ptr_ptr = 2130837668;
    public final static int ssdk_oks_shake_to_share_back = 2130837669;
    /**
     * These seven skyblue fields, the two actionbar buttons and five editpage fields, hold
     * 2130837670 to 2130837676 before the logo pairs begin.
     */
    public final static int ssdk_oks_skyblue_actionbar_back_btn = 2130837670;
    public final static int ssdk_oks_skyblue_actionbar_ok_btn = 2130837671;
    public final static int ssdk_oks_skyblue_editpage_bg = 2130837672;
    public final static int ssdk_oks_skyblue_editpage_close = 2130837673;
    public final static int ssdk_oks_skyblue_editpage_divider = 2130837674;
    public final static int ssdk_oks_skyblue_editpage_image_bg = 2130837675;
    public final static int ssdk_oks_skyblue_editpage_image_remove = 2130837676;
    /**
     * From here to the youdao pair, skyblue logos come in pairs: a base field at an odd value and
     * its _checked field one higher, here 2130837677 and 2130837678. The set has 42 pairs, 84
     * fields, ending at 2130837760.
     */
    public final static int ssdk_oks_skyblue_logo_alipayshare = 2130837677;
    public final static int ssdk_oks_skyblue_logo_alipayshare_checked = 2130837678;
    /**
     * This is one of four skyblue suffixes with no field in the plain ssdk_oks_logo_ set. The
     * other three are the pair just above and the two microblog pairs further down.
     */
    public final static int ssdk_oks_skyblue_logo_baidutieba = 2130837679;
    public final static int ssdk_oks_skyblue_logo_baidutieba_checked = 2130837680;
    public final static int ssdk_oks_skyblue_logo_bluetooth = 2130837681;
    public final static int ssdk_oks_skyblue_logo_bluetooth_checked = 2130837682;
    public final static int ssdk_oks_skyblue_logo_douban = 2130837683;
    public final static int ssdk_oks_skyblue_logo_douban_checked = 2130837684;
    public final static int ssdk_oks_skyblue_logo_dropbox = 2130837685;
    public final static int ssdk_oks_skyblue_logo_dropbox_checked = 2130837686;
    public final static int ssdk_oks_skyblue_logo_email = 2130837687;
    public final static int ssdk_oks_skyblue_logo_email_checked = 2130837688;
    public final static int ssdk_oks_skyblue_logo_evernote = 2130837689;
    public final static int ssdk_oks_skyblue_logo_evernote_checked = 2130837690;
    public final static int ssdk_oks_skyblue_logo_facebook = 2130837691;
    public final static int ssdk_oks_skyblue_logo_facebook_checked = 2130837692;
    public final static int ssdk_oks_skyblue_logo_facebookmessenger = 2130837693;
    public final static int ssdk_oks_skyblue_logo_facebookmessenger_checked = 2130837694;
    public final static int ssdk_oks_skyblue_logo_flickr = 2130837695;
    public final static int ssdk_oks_skyblue_logo_flickr_checked = 2130837696;
    public final static int ssdk_oks_skyblue_logo_foursquare = 2130837697;
    public final static int ssdk_oks_skyblue_logo_foursquare_checked = 2130837698;
    public final static int ssdk_oks_skyblue_logo_googleplus = 2130837699;
    public final static int ssdk_oks_skyblue_logo_googleplus_checked = 2130837700;
    public final static int ssdk_oks_skyblue_logo_instagram = 2130837701;
    public final static int ssdk_oks_skyblue_logo_instagram_checked = 2130837702;
    public final static int ssdk_oks_skyblue_logo_instapaper = 2130837703;
    public final static int ssdk_oks_skyblue_logo_instapaper_checked = 2130837704;
    public final static int ssdk_oks_skyblue_logo_kaixin = 2130837705;
    public final static int ssdk_oks_skyblue_logo_kaixin_checked = 2130837706;
    public final static int ssdk_oks_skyblue_logo_kakaostory = 2130837707;
    public final static int ssdk_oks_skyblue_logo_kakaostory_checked = 2130837708;
    public final static int ssdk_oks_skyblue_logo_kakaotalk = 2130837709;
    public final static int ssdk_oks_skyblue_logo_kakaotalk_checked = 2130837710;
    /**
     * The skyblue set keeps only this moments variant, while the plain set has both the bare
     * suffix and the moments suffix.
     */
    public final static int ssdk_oks_skyblue_logo_laiwangmoments = 2130837711;
    public final static int ssdk_oks_skyblue_logo_laiwangmoments_checked = 2130837712;
    public final static int ssdk_oks_skyblue_logo_line = 2130837713;
    public final static int ssdk_oks_skyblue_logo_line_checked = 2130837714;
    public final static int ssdk_oks_skyblue_logo_linkedin = 2130837715;
    public final static int ssdk_oks_skyblue_logo_linkedin_checked = 2130837716;
    public final static int ssdk_oks_skyblue_logo_mingdao = 2130837717;
    public final static int ssdk_oks_skyblue_logo_mingdao_checked = 2130837718;
    /**
     * Another skyblue-only suffix: no plain ssdk_oks_logo_ field ends in this name.
     */
    public final static int ssdk_oks_skyblue_logo_neteasemicroblog = 2130837719;
    public final static int ssdk_oks_skyblue_logo_neteasemicroblog_checked = 2130837720;
    public final static int ssdk_oks_skyblue_logo_pinterest = 2130837721;
    public final static int ssdk_oks_skyblue_logo_pinterest_checked = 2130837722;
    public final static int ssdk_oks_skyblue_logo_pocket = 2130837723;
    public final static int ssdk_oks_skyblue_logo_pocket_checked = 2130837724;
    public final static int ssdk_oks_skyblue_logo_qq = 2130837725;
    public final static int ssdk_oks_skyblue_logo_qq_checked = 2130837726;
    public final static int ssdk_oks_skyblue_logo_qzone = 2130837727;
    public final static int ssdk_oks_skyblue_logo_qzone_checked = 2130837728;
    public final static int ssdk_oks_skyblue_logo_renren = 2130837729;
    public final static int ssdk_oks_skyblue_logo_renren_checked = 2130837730;
    public final static int ssdk_oks_skyblue_logo_shortmessage = 2130837731;
    public final static int ssdk_oks_skyblue_logo_shortmessage_checked = 2130837732;
    public final static int ssdk_oks_skyblue_logo_sinaweibo = 2130837733;
    public final static int ssdk_oks_skyblue_logo_sinaweibo_checked = 2130837734;
    /**
     * Skyblue-only as well. The next pair's suffix is the one that also exists in the plain set.
     */
    public final static int ssdk_oks_skyblue_logo_sohumicroblog = 2130837735;
    public final static int ssdk_oks_skyblue_logo_sohumicroblog_checked = 2130837736;
    public final static int ssdk_oks_skyblue_logo_sohusuishenkan = 2130837737;
    public final static int ssdk_oks_skyblue_logo_sohusuishenkan_checked = 2130837738;
    public final static int ssdk_oks_skyblue_logo_tencentweibo = 2130837739;
    public final static int ssdk_oks_skyblue_logo_tencentweibo_checked = 2130837740;
    public final static int ssdk_oks_skyblue_logo_tumblr = 2130837741;
    public final static int ssdk_oks_skyblue_logo_tumblr_checked = 2130837742;
    public final static int ssdk_oks_skyblue_logo_twitter = 2130837743;
    public final static int ssdk_oks_skyblue_logo_twitter_checked = 2130837744;
    public final static int ssdk_oks_skyblue_logo_vkontakte = 2130837745;
    public final static int ssdk_oks_skyblue_logo_vkontakte_checked = 2130837746;
    public final static int ssdk_oks_skyblue_logo_wechat = 2130837747;
    public final static int ssdk_oks_skyblue_logo_wechat_checked = 2130837748;
    public final static int ssdk_oks_skyblue_logo_wechatfavorite = 2130837749;
    public final static int ssdk_oks_skyblue_logo_wechatfavorite_checked = 2130837750;
    public final static int ssdk_oks_skyblue_logo_wechatmoments = 2130837751;
    public final static int ssdk_oks_skyblue_logo_wechatmoments_checked = 2130837752;
    public final static int ssdk_oks_skyblue_logo_whatsapp = 2130837753;
    public final static int ssdk_oks_skyblue_logo_whatsapp_checked = 2130837754;
    public final static int ssdk_oks_skyblue_logo_yixin = 2130837755;
    public final static int ssdk_oks_skyblue_logo_yixin_checked = 2130837756;
    public final static int ssdk_oks_skyblue_logo_yixinmoments = 2130837757;
    public final static int ssdk_oks_skyblue_logo_yixinmoments_checked = 2130837758;
    public final static int ssdk_oks_skyblue_logo_youdao = 2130837759;
    public final static int ssdk_oks_skyblue_logo_youdao_checked = 2130837760;
    /**
     * The platform_ fields follow the logo pairs but aren't base and _checked pairs.
     * platform_checked, platform_checked_disabled and the three list fields hold 2130837761 to
     * 2130837765.
     */
    public final static int ssdk_oks_skyblue_platform_checked = 2130837761;
    public final static int ssdk_oks_skyblue_platform_checked_disabled = 2130837762;
    public final static int ssdk_oks_skyblue_platform_list_item = 2130837763;
    public final static int ssdk_oks_skyblue_platform_list_item_selected = 2130837764;
    public final static int ssdk_oks_skyblue_platform_list_selector = 2130837765;
    /**
     * The last four fields close the consecutive run at 2130837766 to 2130837769. ssdk_title_div
     * drops the oks segment that every other ssdk_ field from ssdk_oks_auth_follow_cb_chd onward
     * carries.
     */
    public final static int ssdk_oks_title_back = 2130837766;
    public final static int ssdk_oks_title_shadow = 2130837767;
    public final static int ssdk_oks_yaoyiyao = 2130837768;
    public final static int ssdk_title_div = 2130837769;
}
