/*
 * Holds the banner row's carousel pager, title text and page indicator so a recycled banner row
 * can be rebound without new view lookups; getView keeps it in the row's tag and matches on its
 * class.
 */
package cn.solleza.dminfo.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.AutoScrollViewPager;
import cn.solleza.foundation.customview.CirclePageIndicator;

class BannerHolder
{
	final ArticleListAdapter adapter;
	
	public AutoScrollViewPager pager;
	public TextView title;
	public CirclePageIndicator indicator;

	public BannerHolder(ArticleListAdapter adapter, AutoScrollViewPager pager, TextView title,
			CirclePageIndicator indicator)
	{
		super();
		this.adapter = adapter;
		this.pager = pager;
		this.title = title;
		this.indicator = indicator;
	}
}
