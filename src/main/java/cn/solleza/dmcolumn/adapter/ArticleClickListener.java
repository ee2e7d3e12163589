/*
 * Handles a tap on an article row: it sets the article's read flag, calls notifyDataSetChanged so
 * the adapter rebinds and greys the title, then hands the stored link to ModuleLauncher with the
 * adapter's context.
 */
package cn.solleza.dmcolumn.adapter;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.model.ColumnArticle;

class ArticleClickListener implements View.OnClickListener {
    final ArticleAdapter adapter;
    final ColumnArticle article;
    final String url;

    ArticleClickListener(ArticleAdapter adapter, ColumnArticle article, String url) {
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
