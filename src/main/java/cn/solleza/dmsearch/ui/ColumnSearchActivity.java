/*
 * Runs the column search screen: the input, a result list of columns, and loading and empty-state
 * frames. search sends the current input as the prefix parameter to the columns endpoint, tags the
 * request with that text, and passes the response to ColumnSearchCallback. columns backs
 * columnAdapter, and ColumnItemClickListener reads it by position. Input events go through the
 * text watcher and editor listener classes, which hold this activity.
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
import cn.solleza.dmsearch.adapter.ColumnAdapter;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.model.Column;
import cn.solleza.projectfoundation.ui.BaseActivity;

import com.b.a.a.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ColumnSearchActivity extends BaseActivity {
    EditText searchText;


    View loadingFrame;

    View clearButton;

    View noContentFrame;

    TextView noContentText;
    ListView resultList;

    ColumnAdapter columnAdapter;
    List<Column> columns = new ArrayList<>();
    Runnable pendingSearch;
    String keyword;


    private OnClickListener clearClickListener = new ColumnSearchClearListener(this);

    private TextWatcher textWatcher = new ColumnSearchTextWatcher(this);
    private OnEditorActionListener editorActionListener = new ColumnSearchEditorActionListener(this);


    private AdapterView.OnItemClickListener itemClickListener = new ColumnItemClickListener(this);


    private void initViews() {
        searchText = (EditText) findViewById(IdResources.searchText);

        // The Done action on the keyboard goes to editorActionListener.
        searchText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        searchText.setHint(StringResources.input_column);

        clearButton = findViewById(IdResources.clear_search);
        clearButton.setOnClickListener(clearClickListener);
        searchText.addTextChangedListener(textWatcher);
        searchText.setOnEditorActionListener(editorActionListener);
        loadingFrame = findViewById(IdResources.loadingFrame);
        noContentFrame = findViewById(IdResources.noContentFrame);
        noContentText = (TextView) findViewById(IdResources.no_content_available);
        resultList = (ListView) findViewById(IdResources.columnSearchResultList);
        columnAdapter = new ColumnAdapter(this, columns);

        resultList.setAdapter(columnAdapter);


        resultList.setOnItemClickListener(itemClickListener);
        // ColumnSearchFocusRunnable runs 100 ms later on the input's message queue rather than
        // during initViews.
        searchText.postDelayed(new ColumnSearchFocusRunnable(this),100);
    }



    /**
     * Any previous keyword is passed on before keyword is replaced by the current input.
     */
    final void search() {
        if (StringUtils.isNotEmpty(keyword)) {
            a_2.a().a(keyword);
        }
        Map<String, String> params = new HashMap<String, String>();

        params.put("prefix", searchText.getEditableText().toString());
        // keyword is the same text sent as prefix and used as the request tag.
        keyword = searchText.getEditableText().toString();

        HttpHelper.getWithTag(ApiEndpoints.columnsUrl, params, new ColumnSearchCallback(this), keyword);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(LayoutResources.activity_column_search);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
                LayoutResources.title_search);
        findViewById(IdResources.title_cancel).setOnClickListener(closeListener);

        initViews();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the columns when the screen returns to the foreground.
        if (columnAdapter != null) {
            columnAdapter.notifyDataSetChanged();
        }
    }
}
