/*
 * Base view holder with the tag label, source and time views that the ordinary article row layouts
 * share; the layout-specific holders extend it with their title and image views.
 */
package cn.solleza.dminfo.adapter;

import android.widget.TextView;

class ItemHolder
{
	final ArticleListAdapter adapter;
	
	public TextView tagView;
	public TextView sourceView;
	public TextView timeView;

	public ItemHolder(ArticleListAdapter adapter, TextView tagView, TextView sourceView, TextView timeView)
	{
		super();
		this.adapter = adapter;
		this.tagView = tagView;
		this.sourceView = sourceView;
		this.timeView = timeView;
	}
}
