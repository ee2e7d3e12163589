/*
 * Shows column categories beside a list of columns, and on creation loads the categories through
 * ColumnManageLoadCallback. The column list grows at its end through loadMoreColumns, which sends
 * highIndex, and at its start through loadNewerColumns, which sends lowIndex. Callbacks that are
 * given this activity handle the replies. selectCategory and findColumnIndex tie the two lists
 * together by category id, and isListFull with refreshByMode let a short list ask for more without
 * a user pull.
 */
package cn.solleza.dmcolumn.ui;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.solleza.dmcolumn.IdRes;
import cn.solleza.dmcolumn.LayoutRes;
import cn.solleza.dmcolumn.StringIds;
import cn.solleza.dmcolumn.adapter.CategoryAdapter;
import cn.solleza.dmcolumn.adapter.ColumnAdapter;
import cn.solleza.foundation.customview.LoadingDialog;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.foundation.util.Utils;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.model.CategoryPage;
import cn.solleza.projectfoundation.model.Column;
import cn.solleza.projectfoundation.request.UrlBuilder;
import cn.solleza.projectfoundation.ui.BaseActivity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColumnManageActivity extends BaseActivity {
    private PullToRefreshListView categoryList;
    PullToRefreshListView columnList;
    CategoryAdapter categoryAdapter;
    ColumnAdapter columnAdapter;
    LoadingDialog loadingDialog;

    /**
     * The adapters are given these lists in initViews, so any later assignment of a new list to
     * these fields goes unseen by them.
     */
    CategoryPage categories = new CategoryPage();
    List<Column> columns = new ArrayList<>();
    /**
     * Index bounds sent to the server: lowIndex by loadNewerColumns and highIndex by
     * loadMoreColumns.
     */
    int lowIndex;
    int highIndex;
    boolean skipScrollSelection = true;

    private void initViews() {
        findViewById(IdRes.title_back).setOnClickListener(this.closeListener); // 返回上级页面
        findViewById(IdRes.myColumns).setOnClickListener(this.myColumnsClickListener); // 查看我的栏目
        findViewById(IdRes.columnSearch).setOnClickListener(this.searchClickListener); // 搜索栏目

        categoryList = (PullToRefreshListView) findViewById(IdRes.categoryList);
        // The category list never pulls; the column list starts out pulling only from its end.
        categoryList.setMode(PullToRefreshBase.Mode.DISABLED);
        columnList = (PullToRefreshListView) findViewById(IdRes.columnList);
        columnList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        categoryList.setOnItemClickListener(categoryClickListener);
        columnList.setOnScrollListener(scrollListener);

        categoryAdapter = new CategoryAdapter(this, categories.getCategories(), 0);
        categoryList.setAdapter(categoryAdapter);

        columnList.setOnRefreshListener(refreshListener);
        columnAdapter = new ColumnAdapter(this, columns);
        columnList.setAdapter(columnAdapter);
    }

    private void loadCategories() {
        Map<String, String> params = new HashMap<String, String>();
        UrlBuilder.putCommonParams(this, params);

        loadingDialog = new LoadingDialog(this, StringIds.loading, true);
        loadingDialog.show();
        HttpHelper.get(ApiEndpoints.columnCategoriesUrl, params, new ColumnManageLoadCallback(this));
    }

    /**
     * Sends only highIndex and the common parameters, and the reply goes to
     * ColumnManageLoadMoreCallback.
     */
    protected void loadMoreColumns() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("highIndex", String.valueOf(highIndex));
        UrlBuilder.putCommonParams(this, params);

        HttpHelper.get(ApiEndpoints.categoryColumnsUrl, params, new ColumnManageLoadMoreCallback(this));
    }

    /**
     * Sends only lowIndex and the common parameters, and the reply goes to
     * ColumnManageLoadPreviousCallback.
     */
    protected void loadNewerColumns() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("lowIndex", String.valueOf(lowIndex));
        UrlBuilder.putCommonParams(this, params);

        HttpHelper.get(ApiEndpoints.categoryColumnsUrl, params, new ColumnManageLoadPreviousCallback(this));
    }

    /**
     * Fills a list that does not reach the screen bottom: shows the refresh of the current pull
     * mode and starts its load, since the library's setRefreshing() calls no refresh listener.
     */
    final void refreshByMode() {
        columnList.setRefreshing();
        // Any mode other than PULL_FROM_START, including PULL_FROM_END, loads more at the end.
        if (columnList.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
            loadNewerColumns();
        } else {
            loadMoreColumns();
        }
    }

    /*** life cycles ***/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(LayoutRes.activity_column_manage);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutRes.title_column_manage);

        initViews();

        loadCategories();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds the visible rows each time this screen returns to the front.
        columnAdapter.notifyDataSetChanged();
    }

    /*** listeners ***/

    private AbsListView.OnScrollListener scrollListener = new ColumnManageScrollListener(this);

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new ColumnManageRefreshListener(this);

    /**
     * position must be a valid index into columns. The first category whose id matches that
     * column's category id, ignoring case, is selected, and 0 is used when none matches. For
     * example, if the column's category is "b" and the categories are a, b, c, index 1 is
     * selected.
     */
    final void selectCategory(int position) {
        int currentPosition = 0;
        for (int i = 0; i < categories.getCategories().size(); i++) {
            if (categories.getCategories().get(i).getCategoryId().equalsIgnoreCase(columns.get(position).getCategoryId())) {
                currentPosition = i;
                break;
            }
        }

        categoryAdapter.setSelectedPosition(currentPosition);
        categoryAdapter.notifyDataSetChanged();
    }

    private AdapterView.OnItemClickListener categoryClickListener = new CategoryItemClickListener(this);

    /* 查看我的栏目 */
    private View.OnClickListener myColumnsClickListener = new MyColumnsClickListener(this);

    /* 搜索栏目 */
    private View.OnClickListener searchClickListener = new ColumnSearchClickListener(this);

    /**
     * Returns the index of the first column in the given category, comparing ids without regard to
     * case, or -1 when the list is null or empty or nothing matches. With columns in categories a,
     * a, b, asking for b gives 2.
     */
    final int findColumnIndex(String categoryId) {
        if (columns != null && !columns.isEmpty()) {
            for (int i = 0; i < columns.size(); ++i) {
                if (columns.get(i).getCategoryId().equalsIgnoreCase(categoryId)) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Guesses whether row itemNum lies below the screen bottom, using a 48dp top allowance plus 63dp
     * per row. For itemNum = 10 that is 48 + 630 = 678dp, or 1356px at density 2, which is off
     * screen on a 1280px-tall display.
     */
    final boolean isListFull(int itemNum) {
        int itemHeight = 63;
        int tolerantHeight = 48;

        DisplayMetrics dm = Utils.getDisplayMetrics(this);
        float pixelHeight = dm.heightPixels;
        float offset = Utils.dpToPx(this,
                tolerantHeight + itemNum * itemHeight);

        // An offset exactly equal to the screen height counts as not full.
        if (offset > pixelHeight) return true;

        return false;
    }
}
