package cn.solleza.dmsearch.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

/**
 * Row holder that adds an image and a title to the shared tag, source and time views.
 */
class ImageTextHolder extends ItemHolderBase
{
  public CjjImageView image;
  public TextView title;

  public ImageTextHolder(NewsListAdapter owner, CjjImageView image, TextView title, TextView tag, TextView source, TextView time)
  {
    super(owner, tag, source, time);
    this.image = image;
    this.title = title;
  }
}
