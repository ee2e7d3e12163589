/*
 * Click handler for one favorite row. It refreshes the adapter's list views, then hands the row's
 * link to the shared ModuleLauncher along with the adapter's context.
 */
package cn.solleza.dmprofile.newslist;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

class ArticleClickListener implements View.OnClickListener {
    final ArticleListAdapter adapter;
    final String link;

    ArticleClickListener(ArticleListAdapter adapter, String link) {
        this.adapter = adapter;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        adapter.notifyDataSetChanged();
        ModuleLauncher.getInstance().launch(adapter.context, link);
    }
}
