/*
 * Resets the channel search by emptying the shown items, redrawing the adapter with no rows,
 * hiding the result list and blanking the search field.
 */
package cn.solleza.dmsearch.ui;

import android.view.View;

class ChannelSearchClearListener implements View.OnClickListener {
    final ChannelSearchActivity activity;

    ChannelSearchClearListener(ChannelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.items.clear();
        activity.resultAdapter.notifyDataSetChanged();
        activity.resultList.setVisibility(View.GONE);
        activity.searchText.setText("");
    }
}
