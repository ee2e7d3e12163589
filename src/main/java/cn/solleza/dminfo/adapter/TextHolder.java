/*
 * View holder for the text-only row, adding the title view to the tag, source and time views from
 * ItemHolder.
 */
package cn.solleza.dminfo.adapter;

import android.widget.TextView;

class TextHolder extends ItemHolder
{
	final ArticleListAdapter outerAdapter;
	
	public TextView title;

	public TextHolder(ArticleListAdapter adapter, TextView title, TextView tagView,
			TextView sourceView, TextView timeView)
	{
		super(adapter, tagView, sourceView, timeView);
		
		outerAdapter = adapter;
		
		this.title = title;
	}
}
