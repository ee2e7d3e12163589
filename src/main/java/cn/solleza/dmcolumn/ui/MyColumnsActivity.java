/*
 * Lists the columns stored in ChannelStore, where each row opens its column's link, and shows a
 * no-content view in place of the list when there are none. The list is filled once in initViews
 * and again on every resume. Both fill the same columns list the adapter was given, so that list
 * is changed in place and never reassigned.
 */
package cn.solleza.dmcolumn.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.solleza.dmcolumn.IdRes;
import cn.solleza.dmcolumn.LayoutRes;
import cn.solleza.dmcolumn.StringIds;
import cn.solleza.dmcolumn.adapter.ColumnListAdapter;
import cn.solleza.projectfoundation.model.Column;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.ui.BaseActivity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MyColumnsActivity extends BaseActivity {
    private ColumnListAdapter columnsAdapter;
    private List<Column> columns = new ArrayList<>();

    private void initViews() {
        findViewById(IdRes.title_back).setOnClickListener(this.closeListener);
        TextView title = (TextView) findViewById(IdRes.title_text);
        title.setText(StringIds.my_columns);

        PullToRefreshListView columnsListView = (PullToRefreshListView) findViewById(IdRes.myColumns);
        View noContent = findViewById(IdRes.my_columns_no_content);
        TextView noContentText = (TextView) noContent.findViewById(IdRes.no_content_available);
        noContentText.setText(StringIds.my_columns_no_content);
        // The add-more button of the shared empty view is hidden on this screen.
        noContent.findViewById(IdRes.add_more_column).setVisibility(View.GONE);

        // Pulling is disabled, so the list changes only when the screen resumes.
        columnsListView.setMode(PullToRefreshBase.Mode.DISABLED);
        List<Column> locals = ChannelStore.getInstance().getColumns();
        if (locals == null || locals.isEmpty()) {
            // INVISIBLE keeps the list's space in the layout while the empty view is shown.
            columnsListView.setVisibility(View.INVISIBLE);
            noContent.setVisibility(View.VISIBLE);
        } else {
            columns.addAll(locals);
            noContent.setVisibility(View.GONE);
        }
        columnsAdapter = new ColumnListAdapter(this, columns);

        columnsListView.setAdapter(this.columnsAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(LayoutRes.activity_mycolumns);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutRes.title_common);

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refilled on every resume so changes made on other screens show up, in the list and in
        // which of the list and the empty view shows.
        List<Column> locals = ChannelStore.getInstance().getColumns();
        // Cleared even when the store returns null or empty, so columns removed elsewhere
        // disappear from the list.
        columns.clear();
        if (locals != null && !locals.isEmpty()) {
            columns.addAll(locals);
        }
        columnsAdapter.notifyDataSetChanged();
        findViewById(IdRes.myColumns).setVisibility(columns.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        findViewById(IdRes.my_columns_no_content).setVisibility(columns.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
