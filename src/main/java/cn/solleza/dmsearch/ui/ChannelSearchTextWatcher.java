/*
 * Reacts to edits in the channel search field by hiding both message frames and scheduling a
 * search 100 ms after the change. The scheduled ChannelSearchRunnable is stored in the activity's
 * pendingSearch so that the next edit can cancel it, and only the search for the latest text runs.
 */
package cn.solleza.dmsearch.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.b.a.a.a_2;

import org.apache.commons.lang3.StringUtils;

class ChannelSearchTextWatcher implements TextWatcher {
    final ChannelSearchActivity activity;

    ChannelSearchTextWatcher(ChannelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear button is only shown here and never hidden, so an emptied field leaves it as
        // it was.
        if (StringUtils.isNotEmpty(s.toString())) {
            activity.clearButton.setVisibility(View.VISIBLE);
        }

        activity.noContentFrame.setVisibility(View.GONE);
        activity.loadingFrame.setVisibility(View.GONE);
        // The activity's stored keyword is passed on only when it is non-empty.
        if(StringUtils.isNotEmpty(activity.keyword)) {
            a_2.a().a(activity.keyword);
        }

        if(StringUtils.isNotEmpty(s.toString())) {
            // restart the delayed search on every change
            if(activity.pendingSearch != null) {
                activity.searchText.removeCallbacks(activity.pendingSearch);
            }
            activity.pendingSearch = new ChannelSearchRunnable(this);
            // Typing a and then b within 100 ms cancels the search posted for a, so only the one
            // posted after b runs.
            activity.searchText.postDelayed(activity.pendingSearch, 100);
        } else {
            // An empty query drops the pending search and hides the results without searching.
            activity.searchText.removeCallbacks(activity.pendingSearch);
            activity.resultList.setVisibility(View.GONE);
        }
    }
}
