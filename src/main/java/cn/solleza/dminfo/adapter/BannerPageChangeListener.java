/*
 * Keeps the banner title in step with the carousel by handling only page selection; the scroll
 * callbacks do nothing.
 */
package cn.solleza.dminfo.adapter;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener
{
	final ArticleListAdapter adapter;
	final TextView titleView;

	BannerPageChangeListener(ArticleListAdapter adapter, TextView titleView)
	{
		this.adapter = adapter;
		this.titleView = titleView;
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
	}

	@Override
	public void onPageSelected(int position)
	{
		titleView.setText(adapter.dataSource.getBanners()
				.get(position % adapter.dataSource.getBanners().size()).getTitle());
	}
}
