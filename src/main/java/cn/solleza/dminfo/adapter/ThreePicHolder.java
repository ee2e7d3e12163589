/*
 * View holder for the three-picture row: the title and three image slots, filled in order from the
 * first three picture URLs, on top of ItemHolder's tag, source and time views.
 */
package cn.solleza.dminfo.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

class ThreePicHolder extends ItemHolder
{
	final ArticleListAdapter outerAdapter;
	
	public TextView title;
	public CjjImageView firstImage;
	public CjjImageView secondImage;
	public CjjImageView thirdImage;

	/**
	 * Unlike the other holders, the shared views come before the title in the argument order.
	 */
	public ThreePicHolder(ArticleListAdapter adapter, TextView tagView, TextView sourceView, TextView timeView, TextView title,
			CjjImageView firstImage, CjjImageView secondImage, CjjImageView thirdImage)
	{
		super(adapter, tagView, sourceView, timeView);
		
		outerAdapter = adapter;
		
		this.title = title;
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.thirdImage = thirdImage;
	}
}
