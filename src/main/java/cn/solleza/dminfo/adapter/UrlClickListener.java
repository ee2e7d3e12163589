/*
 * Opens a fixed link through ModuleLauncher when clicked, without marking anything read or
 * refreshing the list; group rows use it for their container and more-info text.
 */
package cn.solleza.dminfo.adapter;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

class UrlClickListener implements View.OnClickListener
{
	final ArticleListAdapter adapter;
	final String url;

	UrlClickListener(ArticleListAdapter adapter, String url)
	{
		this.adapter = adapter;
		this.url = url;
	}

	@Override
	public void onClick(View v)
	{
		ModuleLauncher.getInstance().launch(adapter.context, url);
	}
}
