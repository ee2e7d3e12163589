package cn.solleza.dmsearch.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

/**
 * Standalone row holder with one image and three text lines. It does not extend ItemHolderBase.
 */
class ImageThreeTextHolder
{
  final NewsListAdapter owner;
  public CjjImageView image;
  public TextView title;
  public TextView subtitle;
  public TextView detail;

  public ImageThreeTextHolder(NewsListAdapter owner, CjjImageView image, TextView title, TextView subtitle, TextView detail)
  {
    this.owner = owner;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.detail = detail;
  }
}
