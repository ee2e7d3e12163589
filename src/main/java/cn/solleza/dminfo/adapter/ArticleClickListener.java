/*
 * Click handler for an ordinary article row. It marks the article read and refreshes the adapter
 * so the title is redrawn in the read colour. It then opens the row's link and passes the changed
 * article to ChannelRepository.updateChannel under its article id.
 */
package cn.solleza.dminfo.adapter;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.repository.ChannelRepository;
import cn.solleza.projectfoundation.model.Article;

class ArticleClickListener implements View.OnClickListener
{
	final ArticleListAdapter adapter;
	final Article article;
	final String url;

	ArticleClickListener(ArticleListAdapter adapter, Article article, String url)
	{
		this.adapter = adapter;
		this.article = article;
		this.url = url;
	}

	@Override
	public void onClick(View v)
	{
		article.setRead(true);
		adapter.notifyDataSetChanged();
		ModuleLauncher.getInstance().launch(adapter.context, url);
		new ChannelRepository(adapter.context).updateChannel(article.getArticleId(), article);
	}
}
