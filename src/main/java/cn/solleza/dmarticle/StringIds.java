/*
 * Holds hard-coded int ids for string resources: app and error texts, a large ssdk_ block of
 * share-screen and platform labels, pull-to-refresh labels, and texts for the article and comment
 * screens. Every field is a static final int set from a literal, so it is a compile-time constant
 * that javac copies into each class reading it. A changed value therefore reaches only callers
 * that are recompiled. Declaration order carries no meaning, since the values are not listed in
 * ascending order.
 */
package cn.solleza.dmarticle;

/**
 * Resource id's related to string
 */
public final class StringIds {

    /**
     * app_name has the lowest value in this class. The six pull-to-refresh labels below take the
     * next six values, and error_message follows right after them.
     */
    public static final int app_name=2131165184;
    public static final int error_message=2131165191;
    /**
     * The ssdk_oks_ entries are scattered through this block but fill the consecutive range
     * 2131165233 to 2131165248, from ssdk_oks_cancel to ssdk_oks_select_a_friend.
     */
    public static final int ssdk_oks_share=2131165237;
    public static final int ssdk_oks_sharing=2131165235;
    public static final int ssdk_oks_cancel=2131165233;
    public static final int ssdk_oks_finish=2131165234;
    public static final int ssdk_oks_shake2share=2131165247;
    public static final int ssdk_oks_share_to=2131165236;
    /**
     * The thirteen ssdk_*_client_inavailable entries occupy 2131165252 to 2131165264 without gaps.
     * Names are kept exactly as spelled, because callers refer to them by these identifiers.
     */
    public static final int ssdk_baidutieba_client_inavailable=2131165262;
    /**
     * Plain platform-name entries such as this one run from ssdk_sinaweibo at 2131165265 through
     * ssdk_instapaper at 2131165302 with no gaps. ssdk_facebookmessenger, ssdk_baidutieba,
     * ssdk_laiwang, ssdk_laiwangmoments and ssdk_alipay lie further up, at 2131165308 to
     * 2131165312.
     */
    public static final int ssdk_qzone=2131165267;
    public static final int ssdk_use_login_button=2131165319;
    public static final int ssdk_yixin_client_inavailable=2131165257;
    public static final int ssdk_wechat=2131165268;
    public static final int ssdk_renren=2131165273;
    /**
     * The instapaper login entries take 2131165302 to 2131165307 and appear under both instapaper_
     * and instapager_ spellings. ssdk_instapager_login_html, at 2131165232, is the lowest ssdk_
     * value.
     */
    public static final int ssdk_instapager_email_or_password_incorrect=2131165307;
    public static final int ssdk_dropbox=2131165290;
    public static final int ssdk_twitter=2131165272;
    public static final int ssdk_evernote=2131165282;
    public static final int ssdk_kakaostory_client_inavailable=2131165260;
    public static final int ssdk_oks_share_failed=2131165243;
    public static final int ssdk_share_to_mingdao=2131165317;
    public static final int ssdk_youdao=2131165281;
    /**
     * The ssdk_share_to_ entries, together with ssdk_mingdao_share_content and
     * ssdk_use_login_button, take 2131165313 to 2131165319, the top of the ssdk_ range.
     */
    public static final int ssdk_share_to_qq=2131165315;
    public static final int ssdk_share_to_qzone=2131165314;
    public static final int ssdk_share_to_qzone_default=2131165318;
    public static final int ssdk_line=2131165298;
    public static final int ssdk_kakaotalk_client_inavailable=2131165259;
    public static final int ssdk_kakaotalk=2131165296;
    public static final int ssdk_facebook=2131165271;
    public static final int ssdk_flickr=2131165288;
    public static final int ssdk_tumblr=2131165289;
    public static final int ssdk_mingdao_share_content=2131165316;
    public static final int ssdk_douban=2131165280;
    public static final int ssdk_googleplus=2131165284;
    public static final int ssdk_linkedin=2131165283;
    public static final int ssdk_laiwangmoments=2131165311;
    public static final int ssdk_google_plus_client_inavailable=2131165253;
    public static final int ssdk_oks_multi_share=2131165238;
    public static final int ssdk_qq_client_inavailable=2131165254;
    public static final int ssdk_mingdao=2131165295;
    public static final int ssdk_instapager_login_html=2131165232;
    public static final int ssdk_sohusuishenkan=2131165278;
    public static final int ssdk_yixinmoments=2131165294;
    public static final int ssdk_laiwang=2131165310;
    public static final int ssdk_oks_share_canceled=2131165240;
    public static final int ssdk_line_client_inavailable=2131165258;
    public static final int ssdk_whatsapp_client_inavailable=2131165261;
    public static final int ssdk_instagram_client_inavailable=2131165256;
    public static final int ssdk_facebookmessenger=2131165308;
    public static final int ssdk_yixin=2131165293;
    public static final int ssdk_share_to_baidutieba=2131165313;
    public static final int ssdk_vkontakte=2131165291;
    public static final int ssdk_laiwang_client_inavailable=2131165263;
    public static final int ssdk_bluetooth=2131165299;
    public static final int ssdk_kaixin=2131165274;
    public static final int ssdk_alipay=2131165312;
    public static final int ssdk_wechatfavorite=2131165270;
    /**
     * ssdk_oks_pull_to_refresh, ssdk_oks_release_to_refresh and ssdk_oks_refreshing are ids
     * separate from the pull_to_refresh_* labels below, so a change to one set leaves the other
     * untouched.
     */
    public static final int ssdk_oks_pull_to_refresh=2131165244;
    public static final int ssdk_weibo_oauth_regiseter=2131165249;
    public static final int ssdk_sohumicroblog=2131165277;
    public static final int ssdk_foursquare=2131165285;
    public static final int ssdk_wechatmoments=2131165269;
    public static final int ssdk_instapaper_logining=2131165306;
    public static final int ssdk_sinaweibo=2131165265;
    public static final int ssdk_pocket=2131165301;
    public static final int ssdk_alipay_client_inavailable=2131165264;
    public static final int ssdk_qq=2131165286;
    public static final int ssdk_instapaper_pwd=2131165304;
    public static final int ssdk_wechat_client_inavailable=2131165252;
    public static final int ssdk_oks_list_friends=2131165242;
    public static final int ssdk_instagram=2131165292;
    public static final int ssdk_instapaper_email=2131165303;
    public static final int ssdk_whatsapp=2131165300;
    public static final int ssdk_oks_share_completed=2131165239;
    public static final int ssdk_neteasemicroblog=2131165279;
    public static final int ssdk_baidutieba=2131165309;
    public static final int ssdk_kakaostory=2131165297;
    public static final int ssdk_website=2131165250;
    public static final int ssdk_oks_select_one_plat_at_least=2131165241;
    public static final int ssdk_tencentweibo=2131165266;
    public static final int ssdk_oks_release_to_refresh=2131165245;
    public static final int ssdk_shortmessage=2131165276;
    public static final int ssdk_email=2131165275;
    public static final int ssdk_pinterest=2131165287;
    public static final int ssdk_oks_refreshing=2131165246;
    public static final int ssdk_instapaper=2131165302;
    public static final int ssdk_weibo_upload_content=2131165251;
    public static final int ssdk_instapaper_login=2131165305;
    public static final int ssdk_oks_select_a_friend=2131165248;
    public static final int ssdk_pinterest_client_inavailable=2131165255;

    /** 下拉刷新 **/
    public static final int pull_to_refresh_pull_label = 2131165185;
    /** 下拉刷新 **/
    public static final int pull_to_refresh_refreshing_label = 2131165187;
    /** 下拉刷新 **/
    public static final int pull_to_refresh_release_label = 2131165186;
    /** 上拉刷新 **/
    public static final  int pull_to_refresh_from_bottom_pull_label = 2131165188;
    /** 上拉刷新 **/
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131165190;
    /** 上拉刷新 **/
    public static final int pull_to_refresh_from_bottom_release_label = 2131165189;

    /**
     * The article-screen constants from checkWithSource down to article_load_fail fill 2131165420
     * to 2131165438 without gaps. delete and submit sit lower, at 2131165404 and 2131165386.
     */
    public static final int checkWithSource = 2131165420;
    /** 相关文章 */
    public static final int related_articles = 2131165423;
    public static final int grab_shafa = 2131165425;
    /** 写评论 */
    public static final int write_comment = 2131165426;
    public static final int  mm = 2131165422;
    public static final int mm_friends = 2131165421;
    /** 最新留言 */
    public static final int lastest_comment = 2131165424;
    /** 最热留言 */
    public static final int hotest_comment =2131165427;
    /**留言次数超出限制*/
    public static final int comment_limit_tip = 2131165429;
    /**抱歉，暂不支持评论此类稿件*/
    public static final int not_support_comment= 2131165437;
    public static final int response = 2131165428;
    /**收藏成功*/
    public static final int favorite_success = 2131165430;
    /**取消收藏*/
    public static final int cancel_favorite = 2131165431;
    /** 加载失败，请稍候重试 **/
    public static final int article_load_fail =2131165438;
    /** 回复 **/
    public static final int reply=2131165432;
    /** 举报 **/
    public static final int accuse=2131165434;
    /** 复制 **/
    public static final int copy=2131165433;
    /** 已复制 **/
    public static final int copyed=2131165435;
    /** 删除 **/
    public static final int delete=2131165404;
    /** 提交 **/
    public static final int submit=2131165386;
    /** 提交成功 **/
    public static final int submit_success=2131165436;
}
