/*
 * Handles keyboard actions for the article input. It treats any editor action as a new search:
 * page goes back to 1, the loading frame, empty frame and result list are hidden, the result data
 * is cleared, and then the input text is searched.
 */
package cn.solleza.dmsearch.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.solleza.foundation.util.KeyboardUtils;

import com.b.a.a.a_2;

import org.apache.commons.lang3.StringUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final ArticleSearchActivity outer;

    SearchEditorActionListener(ArticleSearchActivity outer) {
        this.outer = outer;
    }


    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        outer.page = 1;
        outer.noContentFrame.setVisibility(View.GONE);
        outer.loadingFrame.setVisibility(View.GONE);
        // The previous keyword, if any, is passed on before search replaces it.
        if (StringUtils.isNotEmpty(outer.keyword)) {
            a_2.a().a(outer.keyword);
        }
        outer.resultData.getChannels().clear();
        outer.resultData.getItems().clear();
        outer.searchText.clearFocus();
        outer.searchResultList.setVisibility(View.INVISIBLE);
        outer.search(outer.searchText.getText().toString());
        KeyboardUtils.hideKeyboard(outer);
        // Returning true marks the action as handled, so the keyboard's default handling does not
        // run.
        return true;
    }


}
