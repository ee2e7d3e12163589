/*
 * Maps names for drawable images to fixed int values. The low entries before ssdk_auth_title_back
 * leave gaps between values, while the entries from ssdk_auth_title_back to the end fill one
 * unbroken ascending run. Every field is a compile-time constant, so readers in other classes hold
 * a copied number rather than a reference to this field, and a renumbered entry takes effect there
 * only after recompiling. The values may also serve directly as switch case labels. The class is
 * final and has no state, so nothing here is set or changed at run time.
 */
package cn.solleza.dmarticle;

public final class DrawableResources {
    public static final int border_grey = 2130837507;
    public static final int button = 2130837514;
    public static final int comment_border = 2130837516;
    /**
     * The two default_ptr entries differ by one (2130837517 and 2130837518); no other field holds
     * a value between them and comment_border.
     */
    public static final int default_ptr_flip = 2130837517;
    public static final int default_ptr_rotate = 2130837518;
    /**
     * The ic_ entries rise with the name but skip numbers, e.g. ic_back is 2130837526 and
     * ic_column_direction is 2130837533, and no field in this class takes any of the six values in
     * between.
     */
    public static final int ic_back = 2130837526;
    public static final int ic_column_direction = 2130837533;
    public static final int ic_column_direction_tip = 2130837534;
    public static final int ic_dianzan = 2130837546;
    public static final int ic_dianzanshu = 2130837547;
    public static final int ic_direction_arrow = 2130837548;
    public static final int ic_fenxing = 2130837551;
    public static final int ic_launcher = 2130837556;
    public static final int ic_mm = 2130837557;
    public static final int ic_mm_friends = 2130837558;
    public static final int ic_no_content = 2130837560;
    public static final int ic_pinglun = 2130837562;
    public static final int ic_pinglun2 = 2130837563;
    /**
     * ic_praise and ic_praised are adjacent values, 2130837564 and 2130837565, so the second is
     * the first plus one.
     */
    public static final int ic_praise = 2130837564;
    public static final int ic_praised = 2130837565;
    public static final int ic_renwu = 2130837574;
    public static final int ic_shafa = 2130837576;
    /**
     * ic_weixuanze, ic_xingxing, ic_xingxing2 and ic_yixuanze form the run 2130837592 to
     * 2130837595 with no gaps.
     */
    public static final int ic_weixuanze = 2130837592;
    public static final int ic_xingxing = 2130837593;
    public static final int ic_xingxing2 = 2130837594;
    public static final int ic_yixuanze = 2130837595;
    /**
     * The three indicator entries occupy 2130837597 to 2130837599, one apart each.
     */
    public static final int indicator_arrow = 2130837597;
    public static final int indicator_bg_bottom = 2130837598;
    public static final int indicator_bg_top = 2130837599;
    public static final int list_item_bg_selector = 2130837601;
    /**
     * material_card, material_card_nos and material_card_nos_pressed take 2130837602, 2130837603
     * and 2130837604.
     */
    public static final int material_card = 2130837602;
    public static final int material_card_nos = 2130837603;
    public static final int material_card_nos_pressed = 2130837604;
    public static final int material_dialog_window = 2130837605;
    public static final int progress_horizontal_bg = 2130837606;
    public static final int progress_mask = 2130837608;
    public static final int radio_selector = 2130837609;
    public static final int red_rectangle = 2130837612;
    /**
     * From here to the last line, every integer from 2130837616 to 2130837769 belongs to exactly
     * one field, in listing order, so a value is 2130837616 plus the entry's position counted from
     * zero; for ssdk_oks_logo_qq the position is 34, giving 2130837650.
     */
    public static final int ssdk_auth_title_back = 2130837616;
    public static final int ssdk_back_arr = 2130837617;
    public static final int ssdk_logo = 2130837618;
    public static final int ssdk_oks_auth_follow_cb_chd = 2130837619;
    public static final int ssdk_oks_auth_follow_cb_unc = 2130837620;
    public static final int ssdk_oks_auth_title_back = 2130837621;
    public static final int ssdk_oks_blue_point = 2130837622;
    public static final int ssdk_oks_btn_back_nor = 2130837623;
    public static final int ssdk_oks_edittext_back = 2130837624;
    public static final int ssdk_oks_img_cancel = 2130837625;
    public static final int ssdk_oks_light_blue_point = 2130837626;
    /**
     * The forty ssdk_oks_logo_ names run alphabetically from alipay at 2130837627 to youdao at
     * 2130837666, one apart, so inserting a name in the middle shifts the value of every later
     * entry in the run.
     */
    public static final int ssdk_oks_logo_alipay = 2130837627;
    public static final int ssdk_oks_logo_bluetooth = 2130837628;
    public static final int ssdk_oks_logo_douban = 2130837629;
    public static final int ssdk_oks_logo_dropbox = 2130837630;
    public static final int ssdk_oks_logo_email = 2130837631;
    public static final int ssdk_oks_logo_evernote = 2130837632;
    public static final int ssdk_oks_logo_facebook = 2130837633;
    public static final int ssdk_oks_logo_facebookmessenger = 2130837634;
    public static final int ssdk_oks_logo_flickr = 2130837635;
    public static final int ssdk_oks_logo_foursquare = 2130837636;
    public static final int ssdk_oks_logo_googleplus = 2130837637;
    public static final int ssdk_oks_logo_instagram = 2130837638;
    public static final int ssdk_oks_logo_instapaper = 2130837639;
    public static final int ssdk_oks_logo_kaixin = 2130837640;
    public static final int ssdk_oks_logo_kakaostory = 2130837641;
    public static final int ssdk_oks_logo_kakaotalk = 2130837642;
    /**
     * Here laiwang has both a plain and a moments entry, whereas the skyblue set further down has
     * only laiwangmoments.
     */
    public static final int ssdk_oks_logo_laiwang = 2130837643;
    public static final int ssdk_oks_logo_laiwangmoments = 2130837644;
    public static final int ssdk_oks_logo_line = 2130837645;
    public static final int ssdk_oks_logo_linkedin = 2130837646;
    public static final int ssdk_oks_logo_mingdao = 2130837647;
    public static final int ssdk_oks_logo_pinterest = 2130837648;
    public static final int ssdk_oks_logo_pocket = 2130837649;
    public static final int ssdk_oks_logo_qq = 2130837650;
    public static final int ssdk_oks_logo_qzone = 2130837651;
    public static final int ssdk_oks_logo_renren = 2130837652;
    public static final int ssdk_oks_logo_shortmessage = 2130837653;
    public static final int ssdk_oks_logo_sinaweibo = 2130837654;
    public static final int ssdk_oks_logo_sohusuishenkan = 2130837655;
    public static final int ssdk_oks_logo_tencentweibo = 2130837656;
    public static final int ssdk_oks_logo_tumblr = 2130837657;
    public static final int ssdk_oks_logo_twitter = 2130837658;
    public static final int ssdk_oks_logo_vkontakte = 2130837659;
    public static final int ssdk_oks_logo_wechat = 2130837660;
    public static final int ssdk_oks_logo_wechatfavorite = 2130837661;
    public static final int ssdk_oks_logo_wechatmoments = 2130837662;
    public static final int ssdk_oks_logo_whatsapp = 2130837663;
    public static final int ssdk_oks_logo_yixin = 2130837664;
    public static final int ssdk_oks_logo_yixinmoments = 2130837665;
    public static final int ssdk_oks_logo_youdao = 2130837666;
    public static final int ssdk_oks_pin = 2130837667;
    public static final int ssdk_oks_ptr_ptr = 2130837668;
    public static final int ssdk_oks_shake_to_share_back = 2130837669;
    public static final int ssdk_oks_skyblue_actionbar_back_btn = 2130837670;
    public static final int ssdk_oks_skyblue_actionbar_ok_btn = 2130837671;
    public static final int ssdk_oks_skyblue_editpage_bg = 2130837672;
    public static final int ssdk_oks_skyblue_editpage_close = 2130837673;
    public static final int ssdk_oks_skyblue_editpage_divider = 2130837674;
    public static final int ssdk_oks_skyblue_editpage_image_bg = 2130837675;
    public static final int ssdk_oks_skyblue_editpage_image_remove = 2130837676;
    /**
     * Each skyblue logo name is followed by its _checked twin holding that value plus one: plain
     * entries take the odd values 2130837677 to 2130837759 and _checked entries the even values
     * 2130837678 to 2130837760, e.g. wechat is 2130837747 and wechat_checked 2130837748, giving 42
     * pairs in total.
     */
    public static final int ssdk_oks_skyblue_logo_alipayshare = 2130837677;
    public static final int ssdk_oks_skyblue_logo_alipayshare_checked = 2130837678;
    /**
     * The skyblue set differs from the plain ssdk_oks_logo_ set above: baidutieba,
     * neteasemicroblog and sohumicroblog appear only here, it uses alipayshare where the plain set
     * has alipay, and it has no plain laiwang entry.
     */
    public static final int ssdk_oks_skyblue_logo_baidutieba = 2130837679;
    public static final int ssdk_oks_skyblue_logo_baidutieba_checked = 2130837680;
    public static final int ssdk_oks_skyblue_logo_bluetooth = 2130837681;
    public static final int ssdk_oks_skyblue_logo_bluetooth_checked = 2130837682;
    public static final int ssdk_oks_skyblue_logo_douban = 2130837683;
    public static final int ssdk_oks_skyblue_logo_douban_checked = 2130837684;
    public static final int ssdk_oks_skyblue_logo_dropbox = 2130837685;
    public static final int ssdk_oks_skyblue_logo_dropbox_checked = 2130837686;
    public static final int ssdk_oks_skyblue_logo_email = 2130837687;
    public static final int ssdk_oks_skyblue_logo_email_checked = 2130837688;
    public static final int ssdk_oks_skyblue_logo_evernote = 2130837689;
    public static final int ssdk_oks_skyblue_logo_evernote_checked = 2130837690;
    public static final int ssdk_oks_skyblue_logo_facebook = 2130837691;
    public static final int ssdk_oks_skyblue_logo_facebook_checked = 2130837692;
    public static final int ssdk_oks_skyblue_logo_facebookmessenger = 2130837693;
    public static final int ssdk_oks_skyblue_logo_facebookmessenger_checked = 2130837694;
    public static final int ssdk_oks_skyblue_logo_flickr = 2130837695;
    public static final int ssdk_oks_skyblue_logo_flickr_checked = 2130837696;
    public static final int ssdk_oks_skyblue_logo_foursquare = 2130837697;
    public static final int ssdk_oks_skyblue_logo_foursquare_checked = 2130837698;
    public static final int ssdk_oks_skyblue_logo_googleplus = 2130837699;
    public static final int ssdk_oks_skyblue_logo_googleplus_checked = 2130837700;
    public static final int ssdk_oks_skyblue_logo_instagram = 2130837701;
    public static final int ssdk_oks_skyblue_logo_instagram_checked = 2130837702;
    public static final int ssdk_oks_skyblue_logo_instapaper = 2130837703;
    public static final int ssdk_oks_skyblue_logo_instapaper_checked = 2130837704;
    public static final int ssdk_oks_skyblue_logo_kaixin = 2130837705;
    public static final int ssdk_oks_skyblue_logo_kaixin_checked = 2130837706;
    public static final int ssdk_oks_skyblue_logo_kakaostory = 2130837707;
    public static final int ssdk_oks_skyblue_logo_kakaostory_checked = 2130837708;
    public static final int ssdk_oks_skyblue_logo_kakaotalk = 2130837709;
    public static final int ssdk_oks_skyblue_logo_kakaotalk_checked = 2130837710;
    public static final int ssdk_oks_skyblue_logo_laiwangmoments = 2130837711;
    public static final int ssdk_oks_skyblue_logo_laiwangmoments_checked = 2130837712;
    public static final int ssdk_oks_skyblue_logo_line = 2130837713;
    public static final int ssdk_oks_skyblue_logo_line_checked = 2130837714;
    public static final int ssdk_oks_skyblue_logo_linkedin = 2130837715;
    public static final int ssdk_oks_skyblue_logo_linkedin_checked = 2130837716;
    public static final int ssdk_oks_skyblue_logo_mingdao = 2130837717;
    public static final int ssdk_oks_skyblue_logo_mingdao_checked = 2130837718;
    public static final int ssdk_oks_skyblue_logo_neteasemicroblog = 2130837719;
    public static final int ssdk_oks_skyblue_logo_neteasemicroblog_checked = 2130837720;
    public static final int ssdk_oks_skyblue_logo_pinterest = 2130837721;
    public static final int ssdk_oks_skyblue_logo_pinterest_checked = 2130837722;
    public static final int ssdk_oks_skyblue_logo_pocket = 2130837723;
    public static final int ssdk_oks_skyblue_logo_pocket_checked = 2130837724;
    public static final int ssdk_oks_skyblue_logo_qq = 2130837725;
    public static final int ssdk_oks_skyblue_logo_qq_checked = 2130837726;
    public static final int ssdk_oks_skyblue_logo_qzone = 2130837727;
    public static final int ssdk_oks_skyblue_logo_qzone_checked = 2130837728;
    public static final int ssdk_oks_skyblue_logo_renren = 2130837729;
    public static final int ssdk_oks_skyblue_logo_renren_checked = 2130837730;
    public static final int ssdk_oks_skyblue_logo_shortmessage = 2130837731;
    public static final int ssdk_oks_skyblue_logo_shortmessage_checked = 2130837732;
    public static final int ssdk_oks_skyblue_logo_sinaweibo = 2130837733;
    public static final int ssdk_oks_skyblue_logo_sinaweibo_checked = 2130837734;
    public static final int ssdk_oks_skyblue_logo_sohumicroblog = 2130837735;
    public static final int ssdk_oks_skyblue_logo_sohumicroblog_checked = 2130837736;
    public static final int ssdk_oks_skyblue_logo_sohusuishenkan = 2130837737;
    public static final int ssdk_oks_skyblue_logo_sohusuishenkan_checked = 2130837738;
    public static final int ssdk_oks_skyblue_logo_tencentweibo = 2130837739;
    public static final int ssdk_oks_skyblue_logo_tencentweibo_checked = 2130837740;
    public static final int ssdk_oks_skyblue_logo_tumblr = 2130837741;
    public static final int ssdk_oks_skyblue_logo_tumblr_checked = 2130837742;
    public static final int ssdk_oks_skyblue_logo_twitter = 2130837743;
    public static final int ssdk_oks_skyblue_logo_twitter_checked = 2130837744;
    public static final int ssdk_oks_skyblue_logo_vkontakte = 2130837745;
    public static final int ssdk_oks_skyblue_logo_vkontakte_checked = 2130837746;
    public static final int ssdk_oks_skyblue_logo_wechat = 2130837747;
    public static final int ssdk_oks_skyblue_logo_wechat_checked = 2130837748;
    public static final int ssdk_oks_skyblue_logo_wechatfavorite = 2130837749;
    public static final int ssdk_oks_skyblue_logo_wechatfavorite_checked = 2130837750;
    public static final int ssdk_oks_skyblue_logo_wechatmoments = 2130837751;
    public static final int ssdk_oks_skyblue_logo_wechatmoments_checked = 2130837752;
    public static final int ssdk_oks_skyblue_logo_whatsapp = 2130837753;
    public static final int ssdk_oks_skyblue_logo_whatsapp_checked = 2130837754;
    public static final int ssdk_oks_skyblue_logo_yixin = 2130837755;
    public static final int ssdk_oks_skyblue_logo_yixin_checked = 2130837756;
    public static final int ssdk_oks_skyblue_logo_yixinmoments = 2130837757;
    public static final int ssdk_oks_skyblue_logo_yixinmoments_checked = 2130837758;
    public static final int ssdk_oks_skyblue_logo_youdao = 2130837759;
    public static final int ssdk_oks_skyblue_logo_youdao_checked = 2130837760;
    /**
     * The five platform entries fill 2130837761 to 2130837765; platform_checked and
     * platform_checked_disabled are one apart, as are platform_list_item and
     * platform_list_item_selected.
     */
    public static final int ssdk_oks_skyblue_platform_checked = 2130837761;
    public static final int ssdk_oks_skyblue_platform_checked_disabled = 2130837762;
    public static final int ssdk_oks_skyblue_platform_list_item = 2130837763;
    public static final int ssdk_oks_skyblue_platform_list_item_selected = 2130837764;
    public static final int ssdk_oks_skyblue_platform_list_selector = 2130837765;
    /**
     * The last four entries hold 2130837766 to 2130837769, and ssdk_title_div carries the highest
     * value in the class.
     */
    public static final int ssdk_oks_title_back = 2130837766;
    public static final int ssdk_oks_title_shadow = 2130837767;
    public static final int ssdk_oks_yaoyiyao = 2130837768;
    public static final int ssdk_title_div = 2130837769;
}
