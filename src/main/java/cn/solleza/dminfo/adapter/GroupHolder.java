/*
 * Bundles the views of one group row with the ArticleListAdapter passed in. The constructor only
 * copies its nine arguments into fields, and the view fields stay public and non-final, so holder
 * users can read or swap them.
 */
package cn.solleza.dminfo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

/**
 * Holder for the column (4) and channel (5) group rows.
 */
class GroupHolder
{
	final ArticleListAdapter adapter;

	public CjjImageView image;
	public TextView title;
	public TextView description;
	public TextView banner;
	public LinearLayout subItemContainer;
	public View gapHeader;
	public View gapFooter;
	public TextView moreInfo;

	/**
	 * Nothing is checked, so null views are stored as given.
	 */
	public GroupHolder(ArticleListAdapter adapter, CjjImageView image, TextView title,
			TextView description, TextView banner, LinearLayout subItemContainer, View gapHeader,
			View gapFooter, TextView moreInfo)
	{
		this.adapter = adapter;
		this.image = image;
		this.title = title;
		this.description = description;
		this.banner = banner;
		this.subItemContainer = subItemContainer;
		this.gapHeader = gapHeader;
		this.gapFooter = gapFooter;
		this.moreInfo = moreInfo;
	}
}
