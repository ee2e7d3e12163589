/*
 * Handles the clear button on the article screen. It empties the input and returns the screen to
 * its frontier: the results are cleared, the result list, tip row and suggestion list are hidden,
 * and the history is reloaded.
 */
package cn.solleza.dmsearch.ui;

import android.view.View;

import cn.solleza.dmsearch.StringResources;

import com.b.a.a.a_2;

import org.apache.commons.lang3.StringUtils;

class ClearInputClickListener implements View.OnClickListener {
    final ArticleSearchActivity outer;

    ClearInputClickListener(ArticleSearchActivity outer) {
        this.outer = outer;
    }


    @Override
    public void onClick(View view) {
        outer.clearButton.setVisibility(View.GONE);
        if (StringUtils.isNotEmpty(outer.keyword)) {
            a_2.a().a(outer.keyword);
        }
        outer.searchText.requestFocus();
        // Setting the text also fires the activity's text watcher, which runs its own reset for
        // empty input.
        outer.searchText.setText("");

        outer.resultData.getChannels().clear();
        outer.resultData.getItems().clear();
        outer.searchResultList.setVisibility(View.INVISIBLE);
        outer.searchTipFrame.setVisibility(View.GONE);
        outer.searchKeyTip.setText(outer.getString(StringResources.search_tip));
        outer.preSearchList.setVisibility(View.INVISIBLE);
        outer.refreshHistory();
    }


}
