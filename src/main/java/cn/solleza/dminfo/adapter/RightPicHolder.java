/*
 * View holder for the right-picture row, used for any unmatched layout code, adding the image and
 * title to ItemHolder's tag, source and time views; kept in the row's tag.
 */
package cn.solleza.dminfo.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

class RightPicHolder extends ItemHolder
{
	final ArticleListAdapter outerAdapter;
	
	public CjjImageView image;
	public TextView title;

	public RightPicHolder(ArticleListAdapter adapter, CjjImageView image, TextView title,
			TextView tagView, TextView sourceView, TextView timeView)
	{
		super(adapter, tagView, sourceView, timeView);
		
		outerAdapter = adapter;
		
		this.image = image;
		this.title = title;
	}
}
