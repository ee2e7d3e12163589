/*
 * View holder for the big-picture row, adding the title and single image to ItemHolder's tag,
 * source and time views; bindArticleView keeps it in the row's tag to rebind recycled rows.
 */
package cn.solleza.dminfo.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

class BigPicHolder extends ItemHolder
{
	final ArticleListAdapter outerAdapter;
	
	public TextView title;
	public CjjImageView image;

	public BigPicHolder(ArticleListAdapter adapter, TextView title, CjjImageView image,
			TextView tagView, TextView sourceView, TextView timeView)
	{
		super(adapter, tagView, sourceView, timeView);
		outerAdapter = adapter;
		
		this.title = title;
		this.image = image;
	}
}
