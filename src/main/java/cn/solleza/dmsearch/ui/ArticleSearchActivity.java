/*
 * Runs the article search screen, which has three parts: a frontier of search history and hot
 * words, a list of channel suggestions fetched while the user types, and a pull-to-refresh list of
 * paged results. The listener and callback classes in this package hold this activity and read or
 * write its package-private fields directly, so those fields are state they share. onCreate builds
 * the views and requests hot words only when the launching intent carries a data URI. The field
 * page is the next page to request. The history, hot-word, suggestion and editor-action handlers
 * reset it to 1 before calling search, and search advances it.
 */
package cn.solleza.dmsearch.ui;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import cn.solleza.dmsearch.IdResources;
import cn.solleza.dmsearch.LayoutResources;
import cn.solleza.dmsearch.adapter.NewsListAdapter;
import cn.solleza.dmsearch.adapter.PreSearchAdapter;
import cn.solleza.dmsearch.adapter.PreSearchChannelAdapter;
import cn.solleza.foundation.log.AppLogger;
import cn.solleza.foundation.customview.AutoExpandedListView;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.model.Channel;
import cn.solleza.projectfoundation.model.HomeFeedResponse;
import cn.solleza.projectfoundation.model.HotSearchResponse;
import cn.solleza.projectfoundation.request.UrlBuilder;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.ui.BaseActivity;

import com.b.a.a.a_2;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Article search screen: search frontier (hot words, history) and search results.
 */
public class ArticleSearchActivity extends BaseActivity {


    /**
     * Shows past keywords in the frontier. A footer added in initViews clears the stored history.
     */
    private AutoExpandedListView historyList;
    private PreSearchAdapter historyAdapter;
    LinearLayout searchFrontierLayout;
    private View historyFrame;

    /**
     * Set by HotWordsCallback on success. HotWordClickListener reads its words by grid position.
     */
    HotSearchResponse hotWords;

    /**
     * Backing list of historyAdapter. refreshHistory refills it in place so the adapter keeps
     * pointing at the same list.
     */
    List<String> historyWords;
    View searchTipFrame;
    TextView searchKeyTip;
    EditText searchText;
    View loadingFrame;

    View clearButton;
    PullToRefreshListView searchResultList;
    View noContentFrame;
    TextView noContentText;

    // pre-search results
    ListView preSearchList;   // pre-search result list view
    PreSearchChannelAdapter preSearchAdapter;
    NewsListAdapter resultAdapter;
    /**
     * Backing list of preSearchAdapter. SuggestCallback clears and refills it in place.
     */
    List<Channel> suggestions = new ArrayList<>();

    /**
     * Shared with resultAdapter. Handlers reset the results by clearing its channels and items
     * rather than replacing the object.
     */
    HomeFeedResponse resultData = new HomeFeedResponse();

    /**
     * Page number the next search call will send. The value 1 marks a fresh search, which also
     * records history and shows the loading frame.
     */
    int page = 1;

    /**
     * Suggestion runnable posted on searchText, kept so a newer edit can cancel it before it runs.
     */
    Runnable pendingSearch;

    /**
     * Last text sent as a search keyword or a suggestion prefix. The text watcher compares the
     * input against it.
     */
    String keyword;

    // set when a keyword is picked from a list or passed in by the intent, so the
    // text watcher skips resetting the results while the text equals the current keyword
    boolean keywordPicked = false;

    private OnClickListener clearHistoryListener = new ClearHistoryClickListener(this);


    /**
     * Finds and wires the views. The history frame is inflated with attachToRoot false and then
     * added explicitly, so it sits in the frontier before any hot-word frame is inserted at index
     * 0.
     */
    private void initViews() {

        searchText = (EditText) findViewById(IdResources.searchText);
        clearButton =  findViewById(IdResources.clear_search);
        clearButton.setOnClickListener(clearButtonListener);
        searchText.addTextChangedListener(textWatcher);
        searchText.setOnEditorActionListener(editorActionListener);



        searchFrontierLayout = (LinearLayout) findViewById(IdResources.searchFrontier);

        // search history
        historyWords = ChannelStore.getInstance().getSearchHistory();
        historyFrame = LayoutInflater.from(this).inflate(LayoutResources.frame_search_history, searchFrontierLayout, false);
        historyList = (AutoExpandedListView) historyFrame.findViewById(IdResources.searchHistoryList);
        View footer = LayoutInflater.from(this).inflate(LayoutResources.footer_clear_search_history, historyList, false);
        footer.setOnClickListener(clearHistoryListener);
        historyList.addFooterView(footer);
        historyAdapter = new PreSearchAdapter(this, historyWords);
        historyList.setAdapter(historyAdapter);
        historyList.setOnItemClickListener(historyClickListener);
        searchFrontierLayout.addView(historyFrame);
        // A null or empty stored history hides the frame but still leaves it in the layout.
        if (historyWords != null && !historyWords.isEmpty()) {
            historyFrame.setVisibility(View.VISIBLE);


        } else {
            historyFrame.setVisibility(View.GONE);
        }

        preSearchAdapter = new PreSearchChannelAdapter(this, suggestions);
        preSearchList = (ListView) findViewById(IdResources.preSearchResultList);
        preSearchList.setAdapter(preSearchAdapter);
        preSearchList.setOnItemClickListener(suggestClickListener);

        // The adapter is built over resultData, so clearing that object and notifying the adapter
        // redraws the list.
        resultAdapter = new NewsListAdapter(this, resultData, true);
        searchResultList = (PullToRefreshListView) findViewById(IdResources.searchResultList);
        searchResultList.setOnRefreshListener(refreshListener);
        // INVISIBLE keeps the list's layout space while it is hidden. The reset paths in the
        // handlers set it back to INVISIBLE.
        searchResultList.setVisibility(View.INVISIBLE);
        searchResultList.setAdapter(resultAdapter);
        searchTipFrame = findViewById(IdResources.searchTipFrame);
        // Tapping the tip row searches the current input.
        findViewById(IdResources.searchKeyTip).setOnClickListener(searchButtonListener);
        searchKeyTip = (TextView) findViewById(IdResources.searchKeyTip);

        loadingFrame = findViewById(IdResources.loadingFrame);
        noContentFrame = findViewById(IdResources.noContentFrame);
        noContentText = (TextView) findViewById(IdResources.no_content_available);
    }

    private OnClickListener clearButtonListener = new ClearInputClickListener(this);
    private OnClickListener searchButtonListener = new SearchButtonClickListener(this);


    private OnEditorActionListener editorActionListener = new SearchEditorActionListener(this);

    /**
     * Pull-to-refresh loads the next page of search results.
     */
    private OnRefreshListener<ListView> refreshListener = new ResultRefreshListener(this);

    private AdapterView.OnItemClickListener historyClickListener = new HistoryItemClickListener(this);

    /**
     * Resets the results when the input changes and requests suggestions after a short delay.
     */
    private TextWatcher textWatcher = new SearchTextWatcher(this);


    /**
     * {@link #preSearchList} list item click event
     */

    private AdapterView.OnItemClickListener suggestClickListener = new SuggestItemClickListener(this);


    /**
     * Requests one page of results for keyWord. On page 1 it also stores the keyword in the search
     * history and shows the loading frame. The request is tagged with the keyword.
     */
    final void search(String keyWord) {
        if (page == 1) {
            // add search history
            ChannelStore.getInstance().addSearchHistory(keyWord);
            loadingFrame.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isNotEmpty(keyWord)) {
            a_2.a().a(keyWord);
        }


        Map<String, String> params = new HashMap<String, String>();

        params.put("keyword", keyWord);
        // Recording the keyword here lets the text watcher and the other handlers compare against
        // what was last requested.
        keyword = keyWord;
        params.put("pageNo", String.valueOf(page));

        // Incremented after its value goes into params. A fresh search sends pageNo=1 and leaves
        // page at 2 for the next pull-to-refresh.
        page++;

        UrlBuilder.putCommonParams(this, params);

        HttpHelper.getWithTag(ApiEndpoints.searchUrl, params, new ArticleSearchCallback(this), keyWord);

    }

    /**
     * Loads the hot search words.
     */
    private void loadHotWords() {
        // The hot-word request carries only the common parameters.
        HashMap<String, String> params = new HashMap<String, String>();
        UrlBuilder.putCommonParams(this, params);
        HttpHelper.get(
                ApiEndpoints.searchWordsUrl, params, new HotWordsCallback(this));


    }

    /**
     * Reloads the search history and shows it;
     * if the history is empty, hides the history frame.
     */

    final void refreshHistory() {
        // Re-reads the store each time. Refilling historyWords in place keeps historyAdapter's
        // list reference valid. When the store is empty, the frame is hidden and the list is left
        // as is.
        if (!ChannelStore.getInstance().getSearchHistory().isEmpty()) {
            historyFrame.setVisibility(View.VISIBLE);
            historyWords.clear();
            historyWords.addAll(ChannelStore.getInstance().getSearchHistory());
            historyAdapter.notifyDataSetChanged();
        } else {
            historyFrame.setVisibility(View.GONE);

        }
    }

    /**
     * Requests channel suggestions for the current input.
     */
    final void loadSuggestions() {

        // Overwrites keyword with the typed prefix. It asks for channels without details and tags
        // the request with the prefix.
        Map<String, String> params = new HashMap<>();
        String channelPrefix = searchText.getEditableText().toString();
        keyword = channelPrefix;
        params.put("channelPrefix", channelPrefix);
        params.put("requestDetails", String.valueOf(false));
        UrlBuilder.putCommonParams(this, params);
        HttpHelper.getWithTag(ApiEndpoints.customChannelsUrl, params, new SuggestCallback(this), channelPrefix);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // A window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(LayoutResources.activity_article_search);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
                LayoutResources.title_search);
        findViewById(IdResources.title_cancel).setOnClickListener(closeListener);

        if (getIntent().getData() != null) {
            String type = getIntent().getData().getHost();

            initViews();
            loadHotWords();


            // For a tag URI the tid query parameter is URL-decoded as UTF-8. keywordPicked is set
            // before setText so the text watcher sees the flag. Any exception is logged, and no
            // search starts.
            if (type.equals("tag")) {
                try {
                    String tag = URLDecoder.decode(getIntent().getData().getQueryParameter("tid"), "utf-8");
                    keywordPicked = true;
                    searchText.setText(tag);
                    search(tag);
                } catch (Exception e) {
                    AppLogger.log("search", "decode fail");
                }
            }
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the results on return only while they are visible.
        if (searchResultList != null && searchResultList.getVisibility() == View.VISIBLE) {
            resultAdapter.notifyDataSetChanged();
        }
    }
}
