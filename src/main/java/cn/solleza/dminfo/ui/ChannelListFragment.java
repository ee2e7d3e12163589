/*
 * Shows one channel's articles in a pull-to-refresh list, first from rows stored on the device and
 * then from the server. A pull down calls loadLatest and a pull up calls loadMore; their answers
 * arrive in RecommendLoadCallback and RecommendMoreCallback, which write straight into this
 * fragment's feed, adapter and listView. The feed object is shared by the adapter and both
 * callbacks, so they change it in place and then notify the adapter. onCreateView has to run
 * first, since the other methods read listView and channel. The channel type picks the extras:
 * type 1 gets banners and a search header, and type 2 gets a subscribe header, pull-up paging and
 * an empty state driven by ColumnsChangedEvent.
 */
package cn.solleza.dminfo.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import cn.solleza.dminfo.R;
import cn.solleza.dminfo.adapter.ArticleListAdapter;
import cn.solleza.foundation.util.Utils;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.misc.ColumnsChangedEvent;
import cn.solleza.projectfoundation.model.Article;
import cn.solleza.projectfoundation.model.Channel;
import cn.solleza.projectfoundation.model.ChannelPage;
import cn.solleza.projectfoundation.model.Column;
import cn.solleza.projectfoundation.repository.BannerRepository;
import cn.solleza.projectfoundation.repository.ChannelRepository;
import cn.solleza.projectfoundation.request.UrlBuilder;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.store.UserStore;
import cn.solleza.projectfoundation.ui.BaseFragment;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ChannelListFragment extends BaseFragment {
    /**
     * Set by the constructor or, after recreation, restored from the "channel" entry in
     * onCreateView; onCreateView and both loaders read its type, so it must be non-null by then.
     */
    Channel channel;
    PullToRefreshListView listView;
    ArticleListAdapter adapter;
    /**
     * The same object is handed to the adapter in onCreateView, so the callbacks change it in
     * place and then call notifyDataSetChanged.
     */
    ChannelPage feed = new ChannelPage();
    private View noContentView;
    //是否还有更多数据可以加载
    boolean hasMore = true;
    /**
     * Becomes true once onCreateView has found listView, so onShow does not touch the list before
     * it exists.
     */
    private boolean created = false;
    /**
     * Set to true by RecommendLoadCallback on each successful latest load, which turns off
     * onShow's timed reload.
     */
    boolean loaded = false;//数据是否加载过一次
    /**
     * Stamped when loadLatest sends its request, not when it answers, so a failed load also
     * restarts onShow's 300000 ms wait.
     */
    private long lastLoadTime = 0L;

    /**
     * Set by updateEmptyState when subscribed columns reappear after the empty state; onShow then
     * reloads without the time check.
     */
    boolean needRefresh = false;

    /**
     * PullToRefreshListView 的拉动事件：
     * 从顶部下拉时添加搜索框头部
     */
    private PullToRefreshBase.OnPullEventListener<ListView> pullEventListener = new HeaderPullListener(this);
    /**
     * 搜索框组件的点击事件
     */
    private View.OnClickListener searchClickListener = new SearchClickListener(this);

    /**
     * 订阅按钮点击 事件
     */
    private View.OnClickListener columnClickListener = new ColumnManageClickListener(this);

    /**
     * 没有更多内容的footer的点击事件
     */
    View.OnClickListener footerClickListener = new RefreshClickListener(this);
    /**
     * 资讯列表的滚动事件监听
     */
    private AbsListView.OnScrollListener scrollListener = new SearchHeaderScrollListener(this);
    /**
     * PullToRefreshListView 滑到最后一项时的监听
     */
    private PullToRefreshBase.OnLastItemVisibleListener lastItemListener = new FeedLoadMoreListener(this);
    /**
     * 资讯 的下拉、上拉刷新 事件监听
     */
    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new RefreshLoadListener(this);

    /**
     * Leaves channel null; onCreateView then takes it from the saved state that
     * onSaveInstanceState fills.
     */
    public ChannelListFragment() {
    }

    public ChannelListFragment(Channel channel) {
        this.channel = channel;
    }
    /**
     * 资讯/频道页面  加载更多数据 提示语
     *
     * @param count 新加载的条数，0 显示没有更多数据，否则显示有几条新的信息
     */
    final void showNewsLoadedTip(int count) {
        // Reuses the tip header when it is already in the list, so repeated loads only change its
        // text; otherwise it inflates the tip, adds it as a header, scales the text in and hands a
        // slide animator to the text animation listener.
        ListView lv = listView.getRefreshableView();
        View tipView = lv.findViewById(R.id.recommendationTipHeader);
        if (tipView == null) {
            tipView = LayoutInflater.from(getActivity()).inflate(R.layout.header_information_loaded_tip, listView.getRefreshableView(), false);
            final TextView textView = (TextView) tipView.findViewById(R.id.someNewsLoaded);
            // Count 0 shows no_more_news; count 5 shows some_news_loaded with every "$" replaced
            // by "5".
            textView.setText(count == 0 ? getString(R.string.no_more_news) : getString(R.string.some_news_loaded).replace("$", String.valueOf(count)));
            listView.getRefreshableView().addHeaderView(tipView);
            float dp30 = Utils.dpToPx(getActivity(), 30);
            // Moves the whole pull-to-refresh view up by 30 dp, starting 800 ms after start() and
            // lasting 300 ms; the tip view goes to the animator listener.
            final ObjectAnimator translationY = ObjectAnimator.ofFloat(listView, "translationY", 0f, -dp30);
            translationY.setStartDelay(800);
            translationY.setDuration(300);
            translationY.addListener(new HeaderRemoveAnimatorListener(this, tipView));
            final Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_in);
            anim.setAnimationListener(new TextRevealAnimationListener(this, textView, translationY));
            textView.startAnimation(anim);

        } else {
            TextView textView = (TextView) tipView.findViewById(R.id.someNewsLoaded);
            textView.setText(count == 0 ? getString(R.string.no_more_news) : getString(R.string.some_news_loaded).replace("$", String.valueOf(count)));
        }
    }

    /**
     * 订阅的栏目为空的时候  显示添加订阅的无内容界面
     */
    private void updateEmptyState() {
        // Compares the string form of the type, so type 2 matches whether getChannelType returns a
        // number or text; other types skip the empty state.
        if ("2".equalsIgnoreCase(String.valueOf(channel.getChannelType()))) {
            List<Column> columns = ChannelStore.getInstance().getColumns();
            // A null and an empty column list both count as empty; INVISIBLE keeps the list's
            // layout space.
            if (columns == null || columns.isEmpty()) {
                noContentView.setVisibility(View.VISIBLE);
                noContentView.findViewById(R.id.add_more_column).setOnClickListener(columnClickListener);
                listView.setVisibility(View.INVISIBLE);
            } else {
                // Only the switch away from the empty state flips the views and sets needRefresh,
                // so further events with columns present change nothing.
                if (noContentView.getVisibility() == View.VISIBLE) {
                    listView.setVisibility(View.VISIBLE);
                    noContentView.setVisibility(View.GONE);
                    needRefresh = true;
                }
            }
        }
    }

    /**
     * 把搜索框作为头部的组件ListView.addHeader
     */
    final void addSearchHeader() {
        ListView lv = listView.getRefreshableView();
        // Looking the header up by id keeps it from being added twice; only type 1 channels get
        // it, and RecommendLoadCallback removes it when a latest load ends.
        View header = lv.findViewById(R.id.searchHeader);
        if (header == null) {
            if ("1".equalsIgnoreCase(String.valueOf(channel.getChannelType()))) {
                header = LayoutInflater.from(getActivity()).inflate(R.layout.header_search_entry, listView.getRefreshableView(), false);
                header.findViewById(R.id.searchTextBox).setOnClickListener(searchClickListener);
                listView.getRefreshableView().addHeaderView(header);
            }
        }
    }

    /**
     * 把订阅管理 作为头部的组件ListView. addHeader
     */
    final void addSubscribeHeader() {
        ListView lv = listView.getRefreshableView();
        // Added once; clicks on it and on the empty state's button both go to columnClickListener.
        View header = lv.findViewById(R.id.header_subscribe);
        if (header == null) {
            header = LayoutInflater.from(getActivity()).inflate(R.layout.header_subscribe, listView.getRefreshableView(), false);
            header.setOnClickListener(columnClickListener);
            listView.getRefreshableView().addHeaderView(header);
        }

    }

    /**
     * 添加没有更多内容的footer
     */
    final void addNoMoreFooter() {
        ListView lv = listView.getRefreshableView();
        // Added once; a click goes to footerClickListener, the same listener RecommendLoadCallback
        // passes to setLastReadMarker.
        View footer = lv.findViewById(R.id.footer_no_more_content);
        if (footer == null) {
            footer = LayoutInflater.from(getActivity()).inflate(R.layout.footer_no_more_content, listView.getRefreshableView(), false);
            footer.setOnClickListener(footerClickListener);
            listView.getRefreshableView().addFooterView(footer);
        }
    }

    /**
     * 根据是否最后一页设置上拉加载的提示文案
     */
    final void updatePullLabels() {
        // The (false, true) arguments pick only the pull-up layout. isLastPage 0 means more pages;
        // any other value puts no_more_data in all three labels.
        ILoadingLayout endLayout = listView.getLoadingLayoutProxy(false, true);
        if (feed.getIsLastPage() == 0) {
            endLayout.setPullLabel(getString(R.string.pullup_to_load_more));
            endLayout.setRefreshingLabel(getString(R.string.getting_more));
            endLayout.setReleaseLabel(getString(R.string.release_to_get_more));
        } else {
            endLayout.setPullLabel(getString(R.string.no_more_data));
            endLayout.setRefreshingLabel(getString(R.string.no_more_data));
            endLayout.setReleaseLabel(getString(R.string.no_more_data));
        }
    }

    /**
     * 刷新最新的数据
     */
    final void loadLatest() {
        lastLoadTime = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        // The device id is sent in every request; uid and tdId are added only when non-empty, then
        // UrlBuilder adds its common parameters.
        params.put("cjjId", DeviceIdentity.getUniqueDeviceId(getContext()));
        if (!StringUtils.isEmpty(UserStore.getInstance().getUserId())) {
            params.put("uid", UserStore.getInstance().getUserId());
        }
        if (!StringUtils.isEmpty(TCAgent.getDeviceId(getActivity()))) {
            params.put("tdId", TCAgent.getDeviceId(getActivity()));
        }
        UrlBuilder.putCommonParams(getContext(), params);
        // Type 4 uses the channel name as the last path segment; other types use the channel id,
        // or the text "null" when it is empty, e.g. type 3 with an empty id ends in "/3/null".
        String pathSegment = String.valueOf(channel.getChannelType()).equalsIgnoreCase("4") ? channel.getChannelName() : StringUtils.isEmpty(channel.getChannelId()) ? "null" : channel.getChannelId();
        HttpHelper.get(ApiEndpoints.channelContentsUrl + "/" + channel.getChannelType() + "/" + pathSegment, params, new RecommendLoadCallback(this));
    }

    /**
     * 请求更多数据
     */
    final void loadMore() {
        // Same parameters as loadLatest plus issuedAt, the cursor RecommendMoreCallback stores for
        // type 2; it leaves lastLoadTime alone and uses the channel id in the path even for type
        // 4.
        Map<String, String> params = new HashMap<>();
        params.put("cjjId", DeviceIdentity.getUniqueDeviceId(getContext()));

        //如果开始时间为0，则不传
        if (feed.getIssuedAt() != 0L) {
            params.put("issuedAt", "" + feed.getIssuedAt());
        }
        if (!StringUtils.isEmpty(UserStore.getInstance().getUserId())) {
            params.put("uid", UserStore.getInstance().getUserId());
        }
        if (!StringUtils.isEmpty(TCAgent.getDeviceId(getActivity()))) {
            params.put("tdId", TCAgent.getDeviceId(getActivity()));
        }
        UrlBuilder.putCommonParams(getContext(), params);
        HttpHelper.get(ApiEndpoints.channelContentsUrl + "/" + channel.getChannelType() + (StringUtils.isEmpty(channel.getChannelId()) ? "/null" : "/" + channel.getChannelId()), params, new RecommendMoreCallback(this));
    }

    /**
     * 界面显示时 按需加载最新 资讯信息
     */
    @Override
    protected void onShow() {
        super.onShow();
        // Needs onCreateView to have run and the list not refreshing, then either no successful
        // load and more than 300000 ms since lastLoadTime, or needRefresh. && binds tighter than
        // ||, so needRefresh alone is enough.
        if (created && !listView.isRefreshing() && (!loaded && System.currentTimeMillis() > lastLoadTime + 300000L || needRefresh)) {
            // Runs the refresh task 100 ms later on the list's message queue.
            listView.postDelayed(new ChannelItemRefreshTask(this), 100);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_info_content, container, false);
        // A channel given to the constructor wins over the saved one.
        if (savedInstanceState != null && channel == null) {
            channel = (Channel) savedInstanceState.getSerializable("channel");
        }
        listView = (PullToRefreshListView) rootView.findViewById(R.id.listView);
        listView.setPullToRefreshOverScrollEnabled(false);
        listView.setOnRefreshListener(refreshListener);
        listView.setOnLastItemVisibleListener(lastItemListener);
        noContentView = rootView.findViewById(R.id.no_content_layout);
        created = true;
        if ("1".equalsIgnoreCase(String.valueOf(channel.getChannelType()))) {
            listView.setOnPullEventListener(pullEventListener);
            listView.setOnScrollListener(scrollListener);
            // Type 1 starts with the banners stored on the device so they show before any network
            // answer.
            feed.setBanners(new BannerRepository(getContext()).getBanners());
        }
        // Reads at most 10 stored articles for this channel; hasMore is true only for a full page,
        // so 9 rows give false.
        List<Article> existingItems = new ChannelRepository(getContext()).queryChannels(String.valueOf(channel.getChannelType()), channel.getChannelId(), channel.getChannelName(), 10, Long.MAX_VALUE);
        hasMore = existingItems.size() >= 10;
        feed.setChannelItems(existingItems);
        if ("2".equalsIgnoreCase(String.valueOf(channel.getChannelType()))) {
            // Type 2 takes both pull directions so a pull up reaches loadMore; other types keep
            // the mode they already have.
            listView.setMode(PullToRefreshBase.Mode.BOTH);
            addSubscribeHeader();
            updatePullLabels();
            updateEmptyState();
        }
        // The flag passed is whether the channel is type 2.
        adapter = new ArticleListAdapter(getContext(), feed, "2".equalsIgnoreCase(String.valueOf(channel.getChannelType())));
        listView.getRefreshableView().setAdapter(adapter);
        // Registered last and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers ColumnsChangedEvent here by parameter type; it rechecks the empty state
     * after the subscribed columns change.
     */
    public void onEvent(ColumnsChangedEvent event) {
        updateEmptyState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Type 2 channels rerun onShow on resume when visible, which lets a needRefresh set by
        // updateEmptyState reload the list.
        if (channel != null && "2".equalsIgnoreCase(String.valueOf(channel.getChannelType())) && visible) {
            onShow();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored so a fragment rebuilt through the no-argument constructor can restore its channel
        // in onCreateView.
        if (channel != null) {
            outState.putSerializable("channel", channel);
        }
        super.onSaveInstanceState(outState);
    }
}
