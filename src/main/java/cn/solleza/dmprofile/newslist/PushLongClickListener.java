/*
 * Long-press handler for a pushed-news row. It casts the adapter's context to NewsPushActivity and
 * asks it to show a delete dialog for the row's bound position.
 */
package cn.solleza.dmprofile.newslist;

import android.view.View;

import cn.solleza.dmprofile.ui.NewsPushActivity;

class PushLongClickListener implements View.OnLongClickListener {
    final PushListAdapter adapter;
    final int position;

    PushLongClickListener(PushListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        ((NewsPushActivity) adapter.context).showDeleteDialog(position);
        // Consumed, so no click follows when the finger lifts.
        return true;
    }
}
