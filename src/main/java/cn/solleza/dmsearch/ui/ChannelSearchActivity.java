/*
 * Runs the channel search screen: a grid of recommended channels read from Configuration, plus a
 * result list of channels matching the typed prefix. The listener classes hold this activity and
 * use its package-private fields. search reads the input, records it in keyword and sends a
 * channel request with details, tagged with that text, to ChannelSearchCallback. items backs
 * resultAdapter, so changing that list and notifying the adapter updates the results.
 */
package cn.solleza.dmsearch.ui;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import cn.solleza.dmsearch.IdResources;
import cn.solleza.dmsearch.LayoutResources;
import cn.solleza.dmsearch.StringResources;
import cn.solleza.dmsearch.adapter.ChannelAdapter;
import cn.solleza.dmsearch.adapter.HotWordChannelAdapter;
import cn.solleza.foundation.customview.BaseGridView;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.model.Channel;
import cn.solleza.projectfoundation.request.UrlBuilder;
import cn.solleza.projectfoundation.store.Configuration;
import cn.solleza.projectfoundation.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelSearchActivity extends BaseActivity {
    EditText searchText;

    private HotWordChannelAdapter channelAdapter;


    View loadingFrame;

    View clearButton;

    View noContentFrame;
    TextView noContentText;

    ListView resultList;
    ChannelAdapter resultAdapter;
    /**
     * Backing list of resultAdapter. It must be changed in place for the adapter to see updates.
     */
    List<Channel> items = new ArrayList<Channel>();


    String keyword;
    Runnable pendingSearch;


    private OnClickListener clearClickListener = new ChannelSearchClearListener(this);

    private TextWatcher textWatcher = new ChannelSearchTextWatcher(this);
    private OnEditorActionListener editorActionListener = new ChannelSearchEditorActionListener(this);

    private AdapterView.OnItemClickListener gridItemClickListener = new ChannelSuggestionClickListener(this);

    private AdapterView.OnItemClickListener resultClickListener = new ChannelResultClickListener(this);

    private void initViews() {
        searchText = (EditText) findViewById(IdResources.searchText);
        searchText.setHint(StringResources.input_channel);
        // Makes the keyboard offer a Done action, which is delivered to editorActionListener.
        searchText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        clearButton = findViewById(IdResources.clear_search);
        clearButton.setOnClickListener(clearClickListener);
        searchText.addTextChangedListener(textWatcher);
        searchText.setOnEditorActionListener(editorActionListener);

        BaseGridView grid=(BaseGridView)findViewById(IdResources.hotChannelGrid);
        // The recommended channels come from the Configuration singleton and are fixed when the
        // grid is built.
        List<Channel> channelList = Configuration.getInstance().getRecommendChannels();
        channelAdapter =new HotWordChannelAdapter(this,channelList);

        grid.setAdapter(channelAdapter);
        grid.setOnItemClickListener(gridItemClickListener);
        loadingFrame = findViewById(IdResources.loadingFrame);
        noContentFrame = findViewById(IdResources.noContentFrame);
        noContentText = (TextView) findViewById(IdResources.no_content_available);
        resultList = (ListView) findViewById(IdResources.channelSearchResultList);
        resultAdapter = new ChannelAdapter(this, items);
        resultList.setAdapter(resultAdapter);
        resultList.setOnItemClickListener(resultClickListener);

    }


    /**
     * Sends the current input as channelPrefix with requestDetails true and tags the request with
     * the same text. keyword is updated first, so it always holds the last prefix sent.
     */
    final void search() {

        Map<String , String> params=new HashMap<>();
        String key =  searchText .getEditableText().toString();
        keyword = key;
        params.put("channelPrefix", key);
        params.put("requestDetails",  String.valueOf(true));
        UrlBuilder.putCommonParams(this, params);
        HttpHelper.getWithTag(ApiEndpoints.customChannelsUrl, params, new ChannelSearchCallback(this), key);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(LayoutResources.activity_channel_search);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
                LayoutResources.title_search);
        findViewById(IdResources.title_cancel).setOnClickListener(closeListener);
        initViews();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the results when the screen comes back to the foreground.
        if (resultAdapter != null) {
            resultAdapter.notifyDataSetChanged();
        }
    }
}
