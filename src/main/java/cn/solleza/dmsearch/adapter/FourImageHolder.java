package cn.solleza.dmsearch.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

/**
 * Row holder with a title and three image views, in addition to the base name, description and
 * status views.
 */
class FourImageHolder extends ItemHolderBase
{
  final NewsListAdapter owner5;
  public TextView title;
  public CjjImageView image1;
  public CjjImageView image2;
  public CjjImageView image3;

  public FourImageHolder(NewsListAdapter owner, TextView name, TextView description, TextView status, TextView title, CjjImageView image1, CjjImageView image2, CjjImageView image3)
  {
    super(owner, name, description, status);
    owner5 = owner;
    this.title = title;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
  }
}
