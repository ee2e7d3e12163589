/*
 * Shows one channel's articles in a pull-to-refresh list. The list has a header for subscribing to
 * the channel. The channel comes from a data URI whose query parameters t, i and n give its type,
 * id and name. onCreate decodes these, then setupViews fills the list from locally stored articles
 * and, for type "1", stored banners, and schedules a refresh after 500 ms. loadChannelInfo then
 * requests the channel picture. Each listener and callback object is built with this activity.
 * loadChannelNews, showNewsLoadedTip, showNoMoreFooter and syncNavigator have no caller inside
 * this class and are left package-visible for those objects.
 */
package cn.solleza.dminfo.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import cn.solleza.dminfo.R;
import cn.solleza.dminfo.adapter.ArticleListAdapter;
import cn.solleza.foundation.customview.CjjImageView;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.foundation.log.AppLogger;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.misc.CounterHolder;
import cn.solleza.projectfoundation.model.Article;
import cn.solleza.projectfoundation.model.ChannelPage;
import cn.solleza.projectfoundation.repository.BannerRepository;
import cn.solleza.projectfoundation.repository.ChannelRepository;
import cn.solleza.projectfoundation.request.UrlBuilder;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.store.UserStore;
import cn.solleza.projectfoundation.ui.BaseActivity;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import de.greenrobot.event.EventBus;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class ChannelDetailActivity extends BaseActivity {
    PullToRefreshListView listView;
    String channelId;
    String channelType;
    String channelName;

    ArticleListAdapter channelAdapter;
    /**
     * Starts true. setupViews resets it from whether the first local query returned a full page of
     * 10 articles.
     */
    boolean hasMore = true;
    /**
     * Holds both the banners and the articles that the adapter is built over in setupViews.
     */
    ChannelPage pageData = new ChannelPage();

    CjjImageView headerChannelImage;
    CjjImageView headerChannelTempImage;
    private CjjImageView addChannelImage;
    private TextView addChannelText;
    private TextView channelTitleText;
    private TextView channelDescText;

    CjjImageView headerBackground;
    private TextView titleText;

    /**
     * Created during field initialization with this activity. They are attached to views only in
     * setupViews.
     */
    private PullToRefreshBase.OnLastItemVisibleListener loadMoreListener = new ChannelLoadMoreListener(this);
    private PullToRefreshBase.OnRefreshListener<ListView> refreshListener = new ChannelRefreshListener(this);
    /**
     * This listener and unsubscribeListener are swapped on the header image and text by
     * updateSubscribeState.
     */
    private View.OnClickListener subscribeListener = new ChannelAddClickListener(this);

    private View.OnClickListener unsubscribeListener = new ChannelRemoveClickListener(this);

    private View.OnClickListener footerClickListener = new ChannelRefreshClickListener(this);

    /**
     * Needs channelId, channelType and channelName to be set already, because the title, the
     * description, the subscribe state and the local query all read them.
     */
    private void setupViews() {
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(channelName);

        listView = (PullToRefreshListView) findViewById(R.id.listView);

        // Overscrolling the list does not start a pull. Only the regular pull gesture reaches
        // refreshListener.
        listView.setPullToRefreshOverScrollEnabled(false);

        listView.setOnRefreshListener(refreshListener);
        listView.setOnLastItemVisibleListener(loadMoreListener);

        final ListView refreshableView = listView.getRefreshableView();
        View listHeader = LayoutInflater.from(this).inflate(R.layout.header_channel, refreshableView, false);
        channelTitleText = (TextView) listHeader.findViewById(R.id.channel_title);
        channelDescText = (TextView) listHeader.findViewById(R.id.channel_desp);

        channelTitleText.setText(channelName);

        addChannelImage = (CjjImageView) listHeader.findViewById(R.id.add_channel);
        addChannelText = (TextView) listHeader.findViewById(R.id.add_channel_text);

        // The initial button state comes from whether ChannelStore's navigators already contain
        // this channel id.
        updateSubscribeState(ChannelStore.getInstance().containsNavigator(channelId));

        // Every "$" in the resource text is replaced by the channel name.
        channelDescText.setText(getString(R.string.channel_description).replace("$", channelName));

        headerChannelImage = (CjjImageView) listHeader.findViewById(R.id.header_channel);
        headerChannelTempImage = (CjjImageView) listHeader.findViewById(R.id.header_channel_temp);
        headerBackground = (CjjImageView) listHeader.findViewById(R.id.channel_img);

        // Posted, so it runs only after setupViews returns. By then the header has been added to
        // the list, which happens two steps below.
        headerChannelImage.post(new ChannelHeaderCacheTask(this));

        refreshableView.addHeaderView(listHeader);

        // Banners are loaded only for channel type "1", compared without regard to case.
        if ("1".equalsIgnoreCase(channelType)) {
            pageData.setBanners(new BannerRepository(this).getBanners());
        }

        List<Article> articles = new ChannelRepository(this).queryChannels(channelType, channelId, channelName, 10,
                Long.MAX_VALUE);

        // A full page means there may be more. For example, 10 rows give true and 7 rows give
        // false.
        hasMore = (articles.size() >= 10);

        pageData.setChannelItems(articles);

        channelAdapter = new ArticleListAdapter(this, pageData, true);

        refreshableView.setAdapter(channelAdapter);

        // The network refresh is started 500 ms later, after the locally stored rows are already
        // on screen.
        listView.postDelayed(new ChannelRefreshRunnable(this), 500);
    }

    /**
     * Adds the tip header only if no view with id recommendationTipHeader is found in the list. A
     * size of 0 shows the no-more text. Otherwise "$" is replaced, so 5 shows the count 5. The
     * header is handed to RemoveHeaderRunnable after 1300 ms.
     */
    final void showNewsLoadedTip(int size) {
        if (listView.getRefreshableView().findViewById(R.id.recommendationTipHeader) == null) {
            View headerView = LayoutInflater.from(this).inflate(R.layout.header_information_loaded_tip,
                    listView.getRefreshableView(), false);
            TextView tipText = (TextView) headerView.findViewById(R.id.someNewsLoaded);
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(size == 0 ? getString(R.string.no_more_news)
                    : getString(R.string.some_news_loaded).replace("$", String.valueOf(size)));
            listView.getRefreshableView().addHeaderView(headerView);
            headerView.postDelayed(new RemoveHeaderRunnable(this, headerView), 1300);
        }
    }

    /**
     * The image and the text always get the same listener, so a tap on either one acts the same
     * way.
     */
    final void updateSubscribeState(boolean isSubscribed) {
        if (isSubscribed) {
            addChannelImage.setImageResource(R.drawable.ic_channel_mark);
            addChannelText.setText(R.string.channel_subscribed);
            addChannelImage.setOnClickListener(unsubscribeListener);
            addChannelText.setOnClickListener(unsubscribeListener);
        } else {
            addChannelImage.setImageResource(R.drawable.ic_add);
            addChannelText.setText(R.string.channel_subscribe);
            addChannelImage.setOnClickListener(subscribeListener);
            addChannelText.setOnClickListener(subscribeListener);
        }
    }

    /**
     * The footer is added at most once, guarded by an id lookup. Tapping it runs
     * footerClickListener.
     */
    final void showNoMoreFooter() {
        if (listView.getRefreshableView().findViewById(R.id.footer_no_more_content) == null) {

            View footerView = LayoutInflater.from(this).inflate(R.layout.footer_no_more_content,
                    listView.getRefreshableView(), false);
            footerView.setOnClickListener(footerClickListener);
            listView.getRefreshableView().addFooterView(footerView);
        }
    }

    private void loadChannelInfo() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("channelId", channelId);
        params.put("channelType", channelType);

        UrlBuilder.putCommonParams(this, params);

        // The id and the type are sent twice: as path segments, for example channelInfoUrl +
        // "1/abc", and as query parameters together with the common ones.
        HttpHelper.get(ApiEndpoints.channelInfoUrl + channelType + "/" + channelId, params,
                new ChannelPicCallback(this));
    }

    final void loadChannelNews() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("cjjId", DeviceIdentity.getUniqueDeviceId(this));

        UrlBuilder.putCommonParams(this, params);

        // For type "4" the channel name is the path segment. For any other type it is the id, or
        // the literal text "null" when the id is null or empty. For example, type "2" with an
        // empty id gives ".../2/null".
        String pathSegment = channelType.equalsIgnoreCase("4") ? channelName : (StringUtils.isEmpty(channelId) ? "null"
                : channelId);
        HttpHelper.get(ApiEndpoints.channelContentsUrl + "/" + channelType + "/" + pathSegment, params,
                new RecommendationCallback(this));
    }

    /**
     * Serializes the store's current navigator list and writes that JSON back into the store. It
     * then posts a CounterHolder so that listeners such as InfoContainerFragment reload, and
     * finally PUTs the list to the server.
     */
    final void syncNavigator() {
        Gson gson = new Gson();

        String navigatorsJson = gson.toJson(ChannelStore.getInstance().getNavigators());

        ChannelStore.getInstance().setNavigatorsJson(navigatorsJson);
        EventBus.getDefault().post(new CounterHolder());

        // With no user id, the device id replaces "$" in the app navigator URL. Otherwise the user
        // id replaces "$" in the user navigator URL.
        String url = StringUtils.isEmpty(UserStore.getInstance().getUserId()) ? ApiEndpoints.appNavigatorUrl.replace(
                "$", DeviceIdentity.getUniqueDeviceId(this)) : ApiEndpoints.userNavigatorUrl.replace("$", UserStore
                .getInstance().getUserId());

        JSONObject params = new JSONObject();
        // If the JSON cannot be parsed back into an array, the stack trace is printed and the
        // request body goes out as an empty JSON object.
        try {
            params.put("navigator", new JSONArray(navigatorsJson));
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpHelper.put(UrlBuilder.buildUrl(this, url), params.toString(), new ChannelNavigatorUpdateCallback(this));
    }

    @Override
    public void onBackPressed() {
        // Closes the activity directly, without the superclass back handling.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android requires window features to be requested before setContentView. Calling it later
        // throws.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_info_content);

        // The custom title layout is installed here, which is what lets title_back be found on the
        // next line.
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_common);
        findViewById(R.id.title_back).setOnClickListener(closeListener);

        // Without a data URI none of the channel fields are set, and no views are set up or
        // loaded.
        if (this.getIntent().getData() != null) {
            channelType = this.getIntent().getData().getQueryParameter("t");
            channelId = this.getIntent().getData().getQueryParameter("i");
            channelName = this.getIntent().getData().getQueryParameter("n");

            // URLDecoder.decode throws on a missing i or n parameter. The exception is logged, and
            // setupViews and loadChannelInfo are then skipped. channelType is used undecoded.
            try {

                channelId = URLDecoder.decode(channelId, "utf-8");
                channelName = URLDecoder.decode(channelName, "utf-8");

                setupViews();
                loadChannelInfo();

            } catch (Exception ex) {
                AppLogger.log("channelDetail", ex.getMessage());
            }
        }
    }

}
