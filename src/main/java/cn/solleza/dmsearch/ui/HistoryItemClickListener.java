/*
 * Searches a tapped history entry. It marks the keyword as picked, resets to page 1, puts the word
 * in the input, hides the keyboard and runs a page-one search.
 */
package cn.solleza.dmsearch.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.solleza.foundation.util.KeyboardUtils;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final ArticleSearchActivity outer;

    HistoryItemClickListener(ArticleSearchActivity outer) {
        this.outer = outer;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // Set before setText so the text watcher fired by that call sees the flag.
        outer.keywordPicked = true;
        outer.page = 1;
        outer.searchText.setText(outer.historyWords.get(position));
        outer.searchText.clearFocus();
        KeyboardUtils.hideKeyboard(outer);
        outer.search(outer.historyWords.get(position));
    }


}
