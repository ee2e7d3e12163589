/*
 * Handles a tap on an article row. It marks the article read, asks the adapter to rebind so the
 * title turns grey, then opens the link through ModuleLauncher with the adapter's context.
 */
package cn.solleza.dminfo.adapter;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.model.ArticleSummary;

class SubjectArticleClickListener implements View.OnClickListener {
    final SubjectArticleAdapter adapter;
    final ArticleSummary article;
    final String link;

    SubjectArticleClickListener(SubjectArticleAdapter adapter, ArticleSummary article, String link) {
        this.adapter = adapter;
        this.article = article;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        article.setRead(true);//设置已读
        adapter.notifyDataSetChanged();
        ModuleLauncher.getInstance().launch(adapter.context, link);
    }
}
