package cn.solleza.dmsearch.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

/**
 * Row holder with a title and three image views, in addition to the base tag, source and time
 * views.
 */
class ThreePicHolder extends ItemHolderBase
{
  public TextView title;
  public CjjImageView firstImage;
  public CjjImageView secondImage;
  public CjjImageView thirdImage;

  public ThreePicHolder(NewsListAdapter owner, TextView tag, TextView source, TextView time, TextView title, CjjImageView firstImage, CjjImageView secondImage, CjjImageView thirdImage)
  {
    super(owner, tag, source, time);
    this.title = title;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }
}
