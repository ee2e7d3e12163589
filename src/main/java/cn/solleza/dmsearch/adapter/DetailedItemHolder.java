package cn.solleza.dmsearch.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

/**
 * Standalone row holder, not derived from ItemHolderBase. It holds an image, three text lines, a
 * more-info label, a sub-item container and separate left and right views, all set at construction.
 */
class DetailedItemHolder
{
  final NewsListAdapter owner;
  public CjjImageView image;
  public TextView title;
  public TextView description;
  public TextView banner;
  public View leftView;
  public View rightView;
  public LinearLayout subItemContainer;
  public TextView moreInfo;

  public DetailedItemHolder(NewsListAdapter owner, CjjImageView image, TextView title, TextView description, TextView banner, LinearLayout subItemContainer, View leftView, View rightView, TextView moreInfo)
  {
    this.owner = owner;
    this.image = image;
    this.title = title;
    this.description = description;
    this.banner = banner;
    this.leftView = leftView;
    this.rightView = rightView;
    this.subItemContainer = subItemContainer;
    this.moreInfo = moreInfo;
  }
}
