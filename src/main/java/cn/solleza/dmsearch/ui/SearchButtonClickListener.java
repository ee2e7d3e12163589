/*
 * Handles taps on the tip row. It takes focus off the input, hides the keyboard and searches the
 * current text with the current value of page.
 */
package cn.solleza.dmsearch.ui;

import android.view.View;

import cn.solleza.foundation.util.KeyboardUtils;

class SearchButtonClickListener implements View.OnClickListener {
    final ArticleSearchActivity outer;

    SearchButtonClickListener(ArticleSearchActivity outer) {
        this.outer = outer;
    }


    @Override
    public void onClick(View view) {
        outer.searchText.clearFocus();
        KeyboardUtils.hideKeyboard(outer);
        outer.search(outer.searchText.getText().toString());
    }


}
