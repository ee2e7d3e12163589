/*
 * Click handler for one sub-item inside a recommended group row. It marks that sub-item read and
 * refreshes the adapter so its title turns to the read colour. It then opens its link and passes
 * it to ChannelRepository.updateArticle under its article id.
 */
package cn.solleza.dminfo.adapter;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.repository.ChannelRepository;
import cn.solleza.projectfoundation.model.SubArticle;

class SubItemClickListener implements View.OnClickListener
{
	final ArticleListAdapter adapter;
	final SubArticle subItem;

	SubItemClickListener(ArticleListAdapter adapter, SubArticle subItem)
	{
		this.adapter = adapter;
		this.subItem = subItem;
	}

	@Override
	public void onClick(View v)
	{
		subItem.setRead(true);
		adapter.notifyDataSetChanged();
		ModuleLauncher.getInstance().launch(adapter.context, subItem.getLink());
		new ChannelRepository(adapter.context).updateArticle(subItem.getArticleId(), subItem);
	}
}
