/*
 * Handles pull-to-refresh on the article results. It calls search with the current input without
 * resetting page, so each pull asks for the page after the last one sent. For example, the second
 * pull after a fresh search sends pageNo=3.
 */
package cn.solleza.dmsearch.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

class ResultRefreshListener implements OnRefreshListener<ListView> {
    final ArticleSearchActivity outer;

    ResultRefreshListener(ArticleSearchActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {

        outer.search(outer.searchText.getEditableText().toString());
    }


}
