/*
 * Reacts to a tap in the category list of ColumnManageActivity. It highlights the category, then
 * either scrolls the column list to that category's columns when they are already loaded, or
 * fetches them and hands the result to CategoryLoadCallback.
 */
package cn.solleza.dmcolumn.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.solleza.dmcolumn.R;
import cn.solleza.foundation.customview.LoadingDialog;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.foundation.log.AppLogger;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.model.Category;

import java.util.HashMap;
import java.util.Map;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {

    final ColumnManageActivity activity;

    CategoryItemClickListener(ColumnManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // The raw list position is logged, before the one-step shift applied below.
        AppLogger.logEvent("columnCategory",position + "");
        // List positions sit one above category indices, so position 1 selects category 0.
        activity.categoryAdapter.setSelectedPosition(position - 1);
        activity.categoryAdapter.notifyDataSetChanged();

        Category cat = activity.categories.getCategories().get(position - 1);

        // A result of -1 sends control to the fetch branch; any other value is a column index,
        // shifted by one again to get the list row.
        int cursor = activity.findColumnIndex(cat.getCategoryId());
        if (cursor != -1) {
            // Setting skipScrollSelection stops the scroll listener from reselecting categories
            // during the jump.
            activity.skipScrollSelection = true;
            ((ListView) activity.columnList.getRefreshableView()).setSelectionFromTop(cursor + 1, 0);

        } else {
            // The dialog is stored on the activity so CategoryLoadCallback can dismiss it on
            // success or on error, and the tapped position travels with the callback so it can
            // tell whether the last category was chosen.
            activity.loadingDialog = new LoadingDialog(activity, R.string.loading, true);
            activity.loadingDialog.show();
            Map<String, String> params = new HashMap<>();
            params.put("categoryId", cat.getCategoryId());

            HttpHelper.get(ApiEndpoints.categoryColumnsUrl, params, new CategoryLoadCallback(this, position));
        }
    }
}
