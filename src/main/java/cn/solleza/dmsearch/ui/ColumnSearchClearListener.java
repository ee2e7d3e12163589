/*
 * Resets the column search by dropping the shown columns, hiding the result list, blanking the
 * field and taking focus away from it, which the channel version does not do.
 */
package cn.solleza.dmsearch.ui;

import android.view.View;

class ColumnSearchClearListener implements View.OnClickListener {
    final ColumnSearchActivity activity;

    ColumnSearchClearListener(ColumnSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.columns.clear();
        activity.columnAdapter.notifyDataSetChanged();
        activity.resultList.setVisibility(View.GONE);
        activity.searchText.setText("");
        activity.searchText.clearFocus();
    }
}
