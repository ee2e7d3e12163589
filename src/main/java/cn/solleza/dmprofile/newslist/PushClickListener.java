/*
 * Click handler for a pushed-news row. It refreshes the list, asks the hosting NewsPushActivity to
 * mark the item at the captured position as read, then opens the captured link through
 * ModuleLauncher. The cast fails unless the context is a NewsPushActivity.
 */
package cn.solleza.dmprofile.newslist;

import android.view.View;

import cn.solleza.dmprofile.ui.NewsPushActivity;
import cn.solleza.projectfoundation.ModuleLauncher;

class PushClickListener implements View.OnClickListener {
    final PushListAdapter adapter;
    final int position;
    final String link;

    PushClickListener(PushListAdapter adapter, int position, String link) {
        this.adapter = adapter;
        this.position = position;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        adapter.notifyDataSetChanged();
        ((NewsPushActivity) adapter.context).markNewsRead(position);
        ModuleLauncher.getInstance().launch(adapter.context, link);
    }
}
