/*
 * Reacts to every edit of the article search input. Unless the text equals a keyword picked from a
 * list, it resets the results to page 1. It then either schedules a suggestion lookup or, for
 * empty input, returns to the history frontier.
 */
package cn.solleza.dmsearch.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.solleza.dmsearch.StringResources;

import com.b.a.a.a_2;

import org.apache.commons.lang3.StringUtils;

class SearchTextWatcher implements TextWatcher {
    final ArticleSearchActivity outer;

    SearchTextWatcher(ArticleSearchActivity outer) {
        this.outer = outer;
    }


    @Override
    public void afterTextChanged(Editable editable) {
        // The clear button is only shown here. ClearInputClickListener hides it again.
        if (StringUtils.isNotEmpty(editable.toString())) {
            outer.clearButton.setVisibility(View.VISIBLE);
        }
        // The reset is skipped only when a keyword was picked and the text equals keyword. After
        // picking "abc" and searching it, restoring exactly "abc" keeps the results, while "ab"
        // resets them.
        if (!outer.keywordPicked || !editable.toString().equals(outer.keyword)) {
            outer.page = 1;
            outer.noContentFrame.setVisibility(View.GONE);
            outer.loadingFrame.setVisibility(View.GONE);
            if (StringUtils.isNotEmpty(outer.keyword)) {
                a_2.a().a(outer.keyword);
            }
            outer.resultData.getChannels().clear();
            outer.resultData.getItems().clear();
            outer.searchResultList.setVisibility(View.INVISIBLE);

            if (StringUtils.isNotEmpty(editable.toString())) {
                outer.searchTipFrame.setVisibility(View.VISIBLE);
                outer.searchKeyTip.setText(outer.getString(StringResources.search_tip) + editable
                        .toString());
                // Cancelling the earlier post means quick typing sends one request: "a" then "b"
                // within 100 ms gives a single lookup, which reads "ab" when it runs.
                if (outer.pendingSearch != null) {
                    outer.searchText.removeCallbacks(outer.pendingSearch);
                }
                outer.pendingSearch = new DelayedSuggestRunnable(this);
                outer.searchText.postDelayed(outer.pendingSearch, 100);
            } else {
                // An empty input drops the pending suggestion request.
                outer.searchText.removeCallbacks(outer.pendingSearch);
                outer.searchTipFrame.setVisibility(View.GONE);
                outer.searchKeyTip.setText(outer.getString(StringResources.search_tip));
                outer.preSearchList.setVisibility(View.INVISIBLE);
                // Clearing first means the refill in refreshHistory starts from an empty list.
                outer.historyWords.clear();
                outer.refreshHistory();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }


}
