/*
 * Shows an article page with its tags, related articles, praise count, favourite and share
 * actions, and two comment lists, hot and latest. onCreate reads the "aid" query parameter, wires
 * every view in initViews and requests the article. The request methods here send HTTP calls whose
 * replies arrive in separate callback classes; those classes, and the listeners, receive this
 * activity and use its package-visible fields. The article is shown in a WebView with JavaScript
 * enabled and this activity exposed to page script. Methods that read articleInfo need it set
 * first, or they throw NullPointerException.
 */
package cn.solleza.dmarticle.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.solleza.dmarticle.ColorResources;
import cn.solleza.dmarticle.DrawableResources;
import cn.solleza.dmarticle.IdResources;
import cn.solleza.dmarticle.LayoutResources;
import cn.solleza.dmarticle.StringIds;
import cn.solleza.dmarticle.comment.CommentAdapter;
import cn.solleza.dmarticle.dialog.CommentActionDialog;
import cn.solleza.foundation.customview.AutoExpandedListView;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.util.KeyboardUtils;
import cn.solleza.foundation.util.NetworkUtil;
import cn.solleza.foundation.util.Utils;
import cn.solleza.projectfoundation.adapter.TagAdapter;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.model.ArticleDetail;
import cn.solleza.projectfoundation.model.Comment;
import cn.solleza.projectfoundation.model.CommentPage;
import cn.solleza.projectfoundation.model.LinkTitle;
import cn.solleza.projectfoundation.model.TagLink;
import cn.solleza.projectfoundation.request.UrlBuilder;
import cn.solleza.projectfoundation.store.UserStore;
import cn.solleza.projectfoundation.store.ViewPreferences;
import cn.solleza.projectfoundation.ui.BaseActivity;

import com.custom.vg.list.CustomListView;
import com.custom.vg.list.OnItemClickListener;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ArticleActivity extends BaseActivity {

    /**
     * Taken from the "aid" query parameter and sent in every article, comment and favourite
     * request.
     */
    String articleId = null;
    boolean hasLoaded = false;
    String userLinkRegex = "`dmlife://user\\?uid=(.*?)`";
    /**
     * Both lists are passed by reference to their adapters in initViews, so changing an element
     * and calling notifyDataSetChanged redraws that row.
     */
    List<Comment> latestComments = new ArrayList<>();
    List<Comment> hotestComments = new ArrayList<>();
    /**
     * Screen positions filled by getLocationOnScreen. CommentScrollRunnable scrolls to
     * targetLocation[1] minus anchorLocation[1]; for example, 1800 minus 300 scrolls to y 1500.
     */
    int[] targetLocation = new int[2];
    int[] anchorLocation = new int[2];
    int[] scrolledLocation = new int[2];
    int statusBarHeight;
    int titleBarHeight;
    ArticleDetail articleInfo;
    CommentPage commentPage;
    TextView praiseView;
    EditText commentEdit;
    TextView commentNumberView;
    TextView leftWordsView;
    PullToRefreshScrollView refreshScrollView;
    private AutoExpandedListView hotestCommentList;
    AutoExpandedListView latestCommentList;
    CommentAdapter latestCommentAdapter;
    CommentAdapter hotestCommentAdapter;
    RelativeLayout commentLayout;
    RelativeLayout commentEditLayout;
    RelativeLayout favouriteLayout;
    RelativeLayout shareLayout;
    SpannableStringBuilder spannableBuilder;
    ForegroundColorSpan blueSpan;
    ForegroundColorSpan redSpan;
    WebView articleWebView;
    LinearLayout emptyLayout;
    LinearLayout relatedArticleLayout;
    LinearLayout hotestCommentLayout;
    ProgressBar loadingProgress;
    CommentActionDialog actionDialog;
    TextView articleLoadErrorView;
    private View articleView;
    View latestCommentTitle;

    /**
     * Integer third of the display height, set in initViews; a 1920-pixel screen gives 640 and a
     * 1000-pixel one gives 333.
     */
    int oneThirdScreenHeight;

    /**
     * Each listener and callback is created once, during field initialization, and holds a
     * reference to this activity; initViews attaches them, and the request methods pass the two
     * callbacks below as reply handlers.
     */
    private View.OnClickListener commentClickListener = new ScrollToCommentClickListener(ArticleActivity.this);
    private AdapterView.OnItemClickListener commentItemClickListener = new CommentItemClickListener(ArticleActivity.this);
    View.OnClickListener dialogActionListener = new CommentActionListener(ArticleActivity.this);
    private View.OnClickListener shareClickListener = new ArticleShareListener(ArticleActivity.this);
    private View.OnClickListener favouriteClickListener = new FavouriteClickListener(ArticleActivity.this);
    private TextView.OnEditorActionListener commentEditorActionListener = new CommentEditorActionListener(ArticleActivity.this);
    private View.OnClickListener retryClickListener = new RetryClickListener(ArticleActivity.this);
    private PullToRefreshBase.OnRefreshListener<ScrollView> refreshListener = new OnPullUpLoadListener(ArticleActivity.this);
    private JsonCallback<CommentPage> commentPageCallback = new CommentPageCallback(ArticleActivity.this);
    private JsonCallback<Map<String, String>> commentCountCallback = new CommentCountCallback(ArticleActivity.this);
    private TextWatcher commentTextWatcher = new CommentLengthWatcher(ArticleActivity.this);
    private View.OnFocusChangeListener commentFocusListener = new CommentFocusChangeListener(ArticleActivity.this);
    private View.OnClickListener sourceClickListener = new WebSourceClickListener(ArticleActivity.this);
    private WebViewClient webViewClient = new ArticleWebViewClient(ArticleActivity.this);
    private WebChromeClient webChromeClient = new ArticleWebChromeClient(ArticleActivity.this);
    private View.OnClickListener praiseClickListener = new ArticlePraiseClickListener(ArticleActivity.this);
    private OnItemClickListener tagItemClickListener = new TagItemClickListener(ArticleActivity.this);
    private View.OnClickListener wechatShareListener = new WechatShareListener(ArticleActivity.this);
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initViews() {
        loadingProgress = (ProgressBar) findViewById(IdResources.loadingProgress);
        refreshScrollView = (PullToRefreshScrollView) findViewById(IdResources.articleContentScrollview);
        // Pull-to-refresh starts disabled; showError also sets DISABLED again.
        refreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
        articleWebView = (WebView) findViewById(IdResources.articleContent);
        relatedArticleLayout = (LinearLayout) findViewById(IdResources.articleRelated);
        articleWebView.setWebViewClient(webViewClient);
        articleWebView.setWebChromeClient(webChromeClient);
        praiseView = (TextView) findViewById(IdResources.praiseFrame);
        commentEdit = (EditText) findViewById(IdResources.comment_edit);
        commentLayout = (RelativeLayout) findViewById(IdResources.comment_relative);
        shareLayout = (RelativeLayout) findViewById(IdResources.share_relative);
        favouriteLayout = (RelativeLayout) findViewById(IdResources.favourite_relative);
        commentNumberView = (TextView) findViewById(IdResources.comment_number_text);
        hotestCommentList = (AutoExpandedListView) findViewById(IdResources.hotest_comment_list);
        // The third constructor argument follows the convention used by markPraised and
        // CommentActionListener: 1 for the hot list, 0 for the latest list.
        hotestCommentAdapter = new CommentAdapter(ArticleActivity.this, hotestComments, 1);
        hotestCommentList.setAdapter(hotestCommentAdapter);
        latestCommentList = (AutoExpandedListView) findViewById(IdResources.lastest_comment_list);
        latestCommentAdapter = new CommentAdapter(ArticleActivity.this, latestComments, 0);
        latestCommentList.setAdapter(latestCommentAdapter);
        commentEditLayout = (RelativeLayout) findViewById(IdResources.comment_edit_relative);
        leftWordsView = (TextView) findViewById(IdResources.left_words_text);
        hotestCommentLayout = (LinearLayout) findViewById(IdResources.hotest_comment_linear);
        findViewById(IdResources.title_back).setOnClickListener(closeListener);
        TextView sourceLinkText = (TextView) findViewById(IdResources.sourceArticle);
        articleView = findViewById(IdResources.article_relative);
        emptyLayout = (LinearLayout) findViewById(IdResources.shafa_linear);
        latestCommentTitle = findViewById(IdResources.lastest_comment_text);
        // With JavaScript on, page script can reach this activity as the object "article". On
        // Android 4.2 and later, only methods marked @JavascriptInterface, such as
        // shouldDownloadImages, can be called this way.
        articleWebView.getSettings().setJavaScriptEnabled(true);
        articleWebView.addJavascriptInterface(ArticleActivity.this, "article");
        blueSpan = new ForegroundColorSpan(getResources().getColor(ColorResources.comment_blue));
        redSpan = new ForegroundColorSpan(Color.RED);

        sourceLinkText.setOnClickListener(sourceClickListener);
        findViewById(IdResources.mm).setOnClickListener(wechatShareListener);
        findViewById(IdResources.mmFriends).setOnClickListener(wechatShareListener);
        commentEdit.setOnFocusChangeListener(commentFocusListener);
        commentEdit.addTextChangedListener(commentTextWatcher);
        // layoutChangeListener is declared further down, but field initializers run before
        // onCreate, so it is already set here.
        articleView.addOnLayoutChangeListener(layoutChangeListener);
        refreshScrollView.setOnRefreshListener(refreshListener);
        commentEdit.setOnEditorActionListener(commentEditorActionListener);
        emptyLayout.setOnClickListener(retryClickListener);
        commentEditLayout.setOnClickListener(new CommentFocusClickListener(ArticleActivity.this));
        shareLayout.setOnClickListener(shareClickListener);
        commentLayout.setOnClickListener(commentClickListener);
        findViewById(IdResources.favourite_image).setOnClickListener(favouriteClickListener);
        // Integer division, e.g. heightPixels 1920 gives 640.
        oneThirdScreenHeight = Utils.getDisplayMetrics(ArticleActivity.this).heightPixels / 3;
        KeyboardUtils.hideKeyboard(ArticleActivity.this);
        latestCommentList.setOnItemClickListener(commentItemClickListener);
        hotestCommentList.setOnItemClickListener(commentItemClickListener);
        articleLoadErrorView = (TextView) findViewById(IdResources.article_load_error);
    }

    /**
     * 提交评论
     */
    void submitComment(String comment, Long commentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("comment", comment);
        params.put("itemId", articleId);
        Map<String, String> meta = new HashMap<>();
        meta.put("title", articleInfo.getTitle());
        params.put("itemMeta", new Gson().toJson(meta));
        params.put("itemType", "1");
        if (commentId != null) {
            params.put("respondToCommentId", String.valueOf(commentId));
        }
        params.put("uid", UserStore.getInstance().getUserId());
        params.put("userToken", UserStore.getInstance().getUserToken());
        HttpHelper.post(UrlBuilder.buildUrl(ArticleActivity.this, ApiEndpoints.commentUrl),
                new Gson().toJson(params), new CommentSubmitCallback(ArticleActivity.this));
    }

    /**
     * The endpoint is formatted with the current user id. This body sends itemType as the number
     * 1, while the query-based requests send the string "1".
     */
    final void addFavourite() {
        Map<String, Object> params = new HashMap<>();
        params.put("itemId", articleId);
        params.put("itemType", 1);
        params.put("uid", UserStore.getInstance().getUserId());
        HttpHelper.post(UrlBuilder.buildUrl(ArticleActivity.this, String.format(ApiEndpoints.userFavoritesUrl, UserStore.getInstance().getUserId())),
                new Gson().toJson(params), new AddFavoriteCallback(ArticleActivity.this));
    }

    /**
     * The parameters go into the query string of the DELETE.
     */
    final void deleteComment(Comment comment) {
        Map<String, String> params = new HashMap<>();
        params.put("cjjId", DeviceIdentity.getUniqueDeviceId(ArticleActivity.this));
        params.put("commentId", String.valueOf(comment.getCid()));
        params.put("uid", UserStore.getInstance().getUserId());
        params.put("userToken", UserStore.getInstance().getUserToken());
        HttpHelper.delete(UrlBuilder.buildUrl(ArticleActivity.this, params, ApiEndpoints.commentUrl),
                new DeleteCommentCallback(ArticleActivity.this));
    }

    /**
     * pageNo goes into the query as given. Replies go to commentPageCallback, and 0 requests the
     * first page.
     */
    final void loadComments(int pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("cjjId", DeviceIdentity.getUniqueDeviceId(ArticleActivity.this));
        params.put("itemId", articleId);
        params.put("itemType", "1");
        params.put("pageNo", String.valueOf(pageNo));
        // uid is sent only when a user id is stored, so requests from a signed-out user omit it.
        if(StringUtils.isEmpty(UserStore.getInstance().getUserId())){
        }else{
            params.put("uid", UserStore.getInstance().getUserId());
        }
        HttpHelper.get(ApiEndpoints.commentsUrl, params, commentPageCallback);
    }

    /**
     * Sends a DELETE with its parameters in the query string, to the favourites list URL formatted
     * with the current user id; the reply goes to CancelFavoriteCallback.
     */
    final void removeFavourite() {
        Map<String, String> params = new HashMap<>();
        params.put("itemId", articleId);
        params.put("itemType", "1");
        params.put("uid", UserStore.getInstance().getUserId());
        HttpHelper.delete(UrlBuilder.buildUrl(ArticleActivity.this, params,
                        String.format(ApiEndpoints.userFavoritesListUrl, UserStore.getInstance().getUserId())),
                new CancelFavoriteCallback(ArticleActivity.this));
    }

    /**
     * Sends only the item id and type to the raw count endpoint; the reply, parsed as a string
     * map, goes to commentCountCallback.
     */
    final void loadCommentCount() {
        Map<String, String> countParams = new HashMap<>();
        countParams.put("itemId", articleId);
        countParams.put("itemType", "1");
        HttpHelper.get(ApiEndpoints.commentNumUrl, countParams, commentCountCallback);
    }

    /**
     * Shows the scroll view and hides the error text first, so calling this again after a failure
     * clears the failed state. The request is tagged with articleId, and putCommonParams adds the
     * shared parameters to the query map.
     */
    private void loadArticle() {
        refreshScrollView.setVisibility(View.VISIBLE);
        articleLoadErrorView.setVisibility(View.GONE);
        Map<String, String> params = new HashMap<>();
        params.put("articleId", articleId);
        params.put("cjjId", DeviceIdentity.getUniqueDeviceId(ArticleActivity.this));
        if(StringUtils.isEmpty(UserStore.getInstance().getUserId())){
        }else{
            params.put("uid",UserStore.getInstance().getUserId());
        }
        UrlBuilder.putCommonParams(ArticleActivity.this, params);
        HttpHelper.getWithTag(ApiEndpoints.articlePagesUrl + "/" + articleId, params,
                new ArticleInfoCallback(ArticleActivity.this), articleId);
    }

    /**
     * Hides both comment sections and shows emptyLayout; tapping it runs retryClickListener.
     */
    final void showError() {
        refreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
        hotestCommentLayout.setVisibility(View.GONE);
        latestCommentList.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * When getPraised is 1, it shows the praised icon and attaches no click listener, so an
     * already praised article cannot be praised again from this view. Otherwise the praise
     * listener is attached. In both cases the view shows the praise count.
     */
    final void updatePraiseView() {
        if(articleInfo.getPraised() == 1){
            praiseView.setCompoundDrawablesWithIntrinsicBounds(DrawableResources.ic_praised, 0, 0, 0);
        }else{
            praiseView.setOnClickListener(praiseClickListener);
        }
        praiseView.setText(String.valueOf(articleInfo.getPraisedNum()));
    }

    /**
     * Called from page script. It returns true on a WIFI connection, or on any network when the
     * wifi-only image preference is off. Example: a mobile connection with the preference on
     * returns false.
     */
    @JavascriptInterface
    public boolean shouldDownloadImages(){
        return NetworkUtil.getNetworkType(ArticleActivity.this).equals("WIFI") || (!ViewPreferences.getInstance().isOnlyWifiLoadedImage());
    }

    /**
     * Builds one tag chip per articleInfo tag, in order, with 10 dp spacing both across and down;
     * taps go to tagItemClickListener.
     */
    final void initAutoListView(){
        CustomListView mAutoListView = (CustomListView) findViewById(IdResources.autoListView);
        mAutoListView.setDividerHeight(Utils.dpToPx(ArticleActivity.this, 10));
        mAutoListView.setDividerWidth(Utils.dpToPx(ArticleActivity.this, 10));
        List<String> tagNames = new ArrayList<>();
        for (TagLink tagLink : articleInfo.getTags()){
            tagNames.add(tagLink.getName());
        }
        TagAdapter tagAdapter = new TagAdapter(ArticleActivity.this, tagNames);
        mAutoListView.setAdapter(tagAdapter);
        mAutoListView.setOnItemClickListener(tagItemClickListener);

    }

    /**
     * Appends a divider after each title except the last, so three articles give title, divider,
     * title, divider, title. Each view is inflated with attachToRoot false so it takes the
     * parent's layout params, then added by addView.
     */
    final void showRelatedArticles() {
        LinearLayout relativeArticleLayout = (LinearLayout) findViewById(IdResources.relativeArticleList);
        for (int i = 0; i < articleInfo.getRelativeArticles().size(); i++) {
            LinkTitle linkTitle = articleInfo.getRelativeArticles().get(i);
            TextView relativeArticleTitle = (TextView) LayoutInflater.from(ArticleActivity.this).inflate(LayoutResources.layout_relative_article, relativeArticleLayout, false);
                relativeArticleTitle.setText(linkTitle.getTitle());
                relativeArticleTitle.setOnClickListener(new RelatedArticleClickListener(ArticleActivity.this, relativeArticleTitle, linkTitle));
                relativeArticleLayout.addView(relativeArticleTitle);
                if (i < articleInfo.getRelativeArticles().size() - 1) {
                relativeArticleLayout.addView(LayoutInflater.from(ArticleActivity.this).inflate(LayoutResources.layout_divider, relativeArticleLayout, false));
            }
        }
    }

    /**
     * Attached to articleView in initViews.
     */
    View.OnLayoutChangeListener layoutChangeListener = new ArticleLayoutChangeListener(ArticleActivity.this);

    /**
     * The comment id stored as the tag is what the editor action listener sends as the reply
     * target.
     */
    public void replyTo(Comment comment) {
        commentEdit.setHint(getString(StringIds.response) + comment.getNickname());
        commentEdit.requestFocus();
        commentEdit.setTag(comment.getCid());
    }

    /**
     * commentType 1 selects the hot list, and any other value the latest list. The row's myLike is
     * set to 1 and its praise count goes up by one, e.g. 7 becomes 8. Only the local data and
     * adapter change here; no request is sent.
     */
    public void markPraised(int position, int commentType) {
        if (commentType == 1) {
            hotestComments.get(position).setMyLike(1);
            hotestComments.get(position).setPraiseNum(hotestComments.get(position).getPraiseNum() + 1);
            hotestCommentAdapter.notifyDataSetChanged();
        } else {
            latestComments.get(position).setMyLike(1);
            latestComments.get(position).setPraiseNum(latestComments.get(position).getPraiseNum() + 1);
            latestCommentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Follows the same window-feature order as AccuseActivity. Without data it returns before
     * initViews, so no view is wired and nothing is loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(LayoutResources.activity_article);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutResources.title_common);
        if (getIntent().getData() == null) {
            return;
        }
        articleId = getIntent().getData().getQueryParameter("aid");
        initViews();
        loadArticle();
    }

}
