/*
 * Handles a tap on an ordinary article row. It marks the article read and asks the adapter to
 * rebind so the title turns grey. It then opens the article's link through ModuleLauncher with the
 * adapter's context.
 */
package cn.solleza.dmsearch.adapter;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.model.Article;

class ArticleClickListener implements View.OnClickListener {
    final NewsListAdapter adapter;
    final Article article;
    final String url;

    ArticleClickListener(NewsListAdapter adapter, Article article, String url) {
        this.adapter = adapter;
        this.article = article;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        article.setRead(true);
        adapter.notifyDataSetChanged();

        ModuleLauncher.getInstance().launch(adapter.context, url);
    }
}
