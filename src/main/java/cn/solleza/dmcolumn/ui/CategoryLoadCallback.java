/*
 * Replaces the column list of ColumnManageActivity with one category's page of columns. It then
 * sets which pull directions stay open, based on the page's lowIndex and on whether the tapped
 * category is the last one.
 */
package cn.solleza.dmcolumn.ui;

import android.widget.Toast;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.model.ColumnPage;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.squareup.okhttp.Request;

class CategoryLoadCallback extends JsonCallback<ColumnPage> {

    final CategoryItemClickListener parent;
    final int position;

    CategoryLoadCallback(CategoryItemClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onSuccess(ColumnPage columnPage) {
        // Dismiss runs only when the dialog exists, still has a window and is showing.
        if (parent.activity.loadingDialog != null && parent.activity.loadingDialog.getWindow() != null && parent.activity.loadingDialog.isShowing()) {
            parent.activity.loadingDialog.dismiss();
        }

        // The page replaces the current columns rather than extending them, and its bounds become
        // the activity's lowIndex and highIndex.
        parent.activity.columns.clear();
        parent.activity.columns.addAll(columnPage.getColumns());
        parent.activity.columnAdapter.notifyDataSetChanged();
        parent.activity.lowIndex = columnPage.getLowIndex();
        parent.activity.highIndex = columnPage.getHighIndex();

        // Because position is one-based, it equals the category count only for the last category;
        // with 5 categories, tapping position 5 takes this path. A lowIndex of 0 on the last
        // category disables both pulls.
        if (parent.activity.lowIndex == 0) {
            if (position == parent.activity.categories.getCategories().size()) {
                parent.activity.columnList.setMode(Mode.DISABLED);
            } else {
                parent.activity.columnList.setMode(Mode.PULL_FROM_END);
                // When the loaded columns do not fill the list, refreshByMode is called at once.
                if (!parent.activity.isListFull(parent.activity.columns.size())) {
                    parent.activity.refreshByMode();
                }
            }
        } else {
            if (position == parent.activity.categories.getCategories().size()) {
                parent.activity.columnList.setMode(Mode.PULL_FROM_START);
            } else {
                parent.activity.columnList.setMode(Mode.PULL_FROM_END);

                // After 1000 ms, PullModeResetRunnable widens the mode from pull-up only to BOTH.
                parent.activity.columnList.postDelayed(new PullModeResetRunnable(this), 1000);
            }
            if (!parent.activity.isListFull(parent.activity.columns.size())) {
                parent.activity.refreshByMode();
            }
        }
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse _res) {
        if (parent.activity.loadingDialog != null && parent.activity.loadingDialog.getWindow() != null && parent.activity.loadingDialog.isShowing()) {
            parent.activity.loadingDialog.dismiss();
        }
        // The loading dialog is closed first; a toast follows only when an ErrorResponse is
        // present.
        if (_res != null) {
            ToastUtils.show(parent.activity, _res.getMessage(), Toast.LENGTH_SHORT);
        }
    }
}
