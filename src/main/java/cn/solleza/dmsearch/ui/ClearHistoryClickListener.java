/*
 * Handles clicks on the history footer. It wipes the stored history, and then refreshHistory finds
 * the store empty and hides the history frame.
 */
package cn.solleza.dmsearch.ui;

import android.view.View;

import cn.solleza.projectfoundation.store.ChannelStore;

class ClearHistoryClickListener implements View.OnClickListener {
    final ArticleSearchActivity outer;

    ClearHistoryClickListener(ArticleSearchActivity outer) {
        this.outer = outer;
    }


    @Override
    public void onClick(View view) {
        ChannelStore.getInstance().clearSearchHistory();
        outer.refreshHistory();
    }


}
