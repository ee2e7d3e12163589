/*
 * Builds the app's server endpoint URLs as public static strings by appending fixed paths to four
 * base URLs read from the ServerConfig singleton. The base fields are set first, and every
 * constant is then computed once when the class is loaded, so later changes to ServerConfig are
 * not seen here. Some paths end in a slash or carry literal markers ("$", "{$1}", "{$2}" or "%s"),
 * and this class fills none of them in.
 */
package cn.solleza.projectfoundation.api;

import cn.solleza.projectfoundation.store.ServerConfig;

public class ApiEndpoints {
    /**
     * These must stay above the constants, because Java initializes static fields top to bottom
     * and rejects an initializer that reads a static field by simple name before its declaration.
     * Since these fields are not final, the constants below are not compile-time constants and are
     * evaluated at class load.
     */
    private static String baseUrl = ServerConfig.getInstance().clientFaceUrl;
    private static String newsBaseUrl = ServerConfig.getInstance().newsUrl;
    private static String commentBaseUrl = ServerConfig.getInstance().commentUrl;
    private static String pushBaseUrl = ServerConfig.getInstance().pushUrl;

    public static final String configurationsUrl = baseUrl + "/clientface/configurations";
    public static final String startClientUrl = baseUrl + "/clientface/startClient";
    public static final String securityStartUrl = baseUrl + "/clientface/f/securityservice/start";
    public static final String loginUrl = baseUrl + "/clientface/user/login";
    public static final String logoutUrl = baseUrl + "/clientface/f/user/logout";
    public static final String bindExAccountUrl = baseUrl + "/clientface/user/bindExAccount";
    public static final String unbindExAccountUrl = baseUrl + "/clientface/f/user/unbindExAccount";
    /**
     * A trailing slash leaves the last path segment to be appended. With a base B this gives B +
     * "/clientface/f/user/users/" + that segment.
     */
    public static final String userUrl = baseUrl + "/clientface/f/user/users/";
    public static final String avatarsUrl = baseUrl + "/clientface/user/avatars/";
    public static final String vcodeUrl = baseUrl + "/clientface/f/user/vcode";
    public static final String setLoginPwdUrl = baseUrl + "/clientface/f/user/setLoginPwd";
    public static final String bindMobileUrl = baseUrl + "/clientface/f/user/bindMobile";
    public static final String splashScreenUrl = baseUrl + "/clientface/splashScreen";

    /**
     * The single "$" marks one path segment to replace.
     */
    public static final String appNavigatorUrl = newsBaseUrl + "/news/apps/$/navigator";
    public static final String userNavigatorUrl = newsBaseUrl + "/news/users/$/navigator";
    public static final String channelContentsUrl = newsBaseUrl + "/news/channelContents";
    public static final String articlePagesUrl = newsBaseUrl + "/news/articlePages";
    public static final String columnPagesUrl = newsBaseUrl + "/news/columnPages/";
    public static final String appColumnsUrl = newsBaseUrl + "/news/apps/$/columns";
    public static final String userColumnsUrl = newsBaseUrl + "/news/users/$/columns";
    /**
     * This template and userColumnTemplateUrl mark two segments, "{$1}" and "{$2}".
     */
    public static final String appColumnTemplateUrl = newsBaseUrl + "/news/apps/{$1}/columns/{$2}";
    public static final String userColumnTemplateUrl = newsBaseUrl + "/news/users/{$1}/columns/{$2}";
    public static final String columnCategoriesUrl = newsBaseUrl + "/news/columnCategories";
    public static final String categoryColumnsUrl = newsBaseUrl + "/news/category/columns";
    public static final String columnsUrl = newsBaseUrl + "/news/columns";
    /**
     * userFavoritesUrl, userFavoritesListUrl and userFavoritesPageUrl hold the same text.
     * String.format(userFavoritesUrl, id) yields B + "/news/users/" + id + "/favorites".
     */
    public static final String userFavoritesUrl = newsBaseUrl + "/news/users/%s/favorites";
    public static final String userFavoritesListUrl = newsBaseUrl + "/news/users/%s/favorites";
    public static final String channelInfoUrl = newsBaseUrl + "/news/channelInfo/";
    public static final String subjectDetailsUrl = newsBaseUrl + "/news/subjectDetails/";
    public static final String searchWordsUrl = newsBaseUrl + "/news/searchwords";
    public static final String customChannelsUrl = newsBaseUrl + "/news/customchannels";
    public static final String searchUrl = newsBaseUrl + "/news/search";
    public static final String userFavoritesPageUrl = newsBaseUrl + "/news/users/%s/favorites";

    public static final String commentsUrl = commentBaseUrl + "/comment/comments";
    public static final String commentNumUrl = commentBaseUrl + "/comment/commentNum";
    public static final String commentUrl = commentBaseUrl + "/comment/comment";
    public static final String praiseCommentUrl = commentBaseUrl + "/comment/praiseComment";
    public static final String accusationOptionsUrl = commentBaseUrl + "/comment/accusationOptions";
    public static final String accuseUrl = commentBaseUrl + "/comment/accuse";
    
    /**
     * Both push paths take one "%s" argument for String.format, with the push base in front.
     */
    public static final String appNewsPushUrl = pushBaseUrl + "/push/apps/%s/news";
    public static final String userNewsPushUrl = pushBaseUrl + "/push/users/%s/news";

}
