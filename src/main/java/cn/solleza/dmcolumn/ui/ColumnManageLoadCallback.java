/*
 * Handles the first page of categories for ColumnManageActivity. It appends the categories to the
 * category list, seeds the column list with the first category's columns, and copies the page
 * bounds into lowIndex and highIndex.
 */
package cn.solleza.dmcolumn.ui;

import android.widget.Toast;

import cn.solleza.dmcolumn.R;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.model.CategoryPage;

import com.squareup.okhttp.Request;

class ColumnManageLoadCallback extends JsonCallback<CategoryPage> {

    final ColumnManageActivity activity;

    ColumnManageLoadCallback(ColumnManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CategoryPage categoryPage) {
        if (activity.loadingDialog != null && activity.loadingDialog.getWindow() != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }

        // Categories are appended, not replaced, and the page bounds are stored on the category
        // holder before the activity copies them.
        activity.categories.getCategories().addAll(categoryPage.getCategories());
        activity.categories.setHighIndex(categoryPage.getHighIndex());
        activity.categories.setLowIndex(categoryPage.getLowIndex());
        activity.categoryAdapter.notifyDataSetChanged();

        // The first category's columns, when the page has any category.
        if (!activity.categories.getCategories().isEmpty()) {
            activity.columns.addAll(activity.categories.getCategories().get(0).getColumns());
        }
        // The activity's own bounds start from the category page's bounds; the later pull
        // callbacks move them.
        activity.lowIndex = activity.categories.getLowIndex();
        activity.highIndex = activity.categories.getHighIndex();
        activity.columnAdapter.notifyDataSetChanged();
        // When these columns do not fill the list, refreshByMode loads more straight away.
        if (!activity.isListFull(activity.columns.size())) {
            activity.refreshByMode();
        }

    }

    @Override
    public void onError(Request request, Exception e, final ErrorResponse _res) {
        if (activity.loadingDialog != null && activity.loadingDialog.getWindow() != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        // A parsed error message is shown when one is present; otherwise the generic error string
        // is used.
        if (_res != null) {
            ToastUtils.show(activity, _res.getMessage(), Toast.LENGTH_SHORT);
        } else {
            ToastUtils.show(activity, R.string.error_message, Toast.LENGTH_SHORT);
        }
    }

}
