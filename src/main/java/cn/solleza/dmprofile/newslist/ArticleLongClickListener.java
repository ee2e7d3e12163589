/*
 * Long-press handler for a favorite row. It casts the adapter's context to FavoriteActivity and
 * asks it to show a delete dialog for the position captured when the row was bound.
 */
package cn.solleza.dmprofile.newslist;

import android.view.View;

import cn.solleza.dmprofile.ui.FavoriteActivity;

class ArticleLongClickListener implements View.OnLongClickListener {
    final ArticleListAdapter adapter;
    final int position;

    ArticleLongClickListener(ArticleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        ((FavoriteActivity) adapter.context).showDeleteDialog(position);
        // Consumed, so no click follows when the finger lifts.
        return true;
    }
}
