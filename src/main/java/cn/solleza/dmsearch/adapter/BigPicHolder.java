package cn.solleza.dmsearch.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

/**
 * Row holder that adds a title and an image to the shared tag, source and time views.
 */
class BigPicHolder extends ItemHolderBase
{
  public TextView title;
  public CjjImageView image;

  public BigPicHolder(NewsListAdapter owner, TextView title, CjjImageView image, TextView tag, TextView source, TextView time)
  {
    super(owner, tag, source, time);
    this.title = title;
    this.image = image;
  }
}
