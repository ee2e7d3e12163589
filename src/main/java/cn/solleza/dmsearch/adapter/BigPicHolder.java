package cn.solleza.dmsearch.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

/**
 * Row holder that adds a title and an image to the shared tag, source and time views.
 */
class BigPicHolder extends ItemHolderBase
{
  final NewsListAdapter owner2;
  public TextView title;
  public CjjImageView image;

  public BigPicHolder(NewsListAdapter owner, TextView title, CjjImageView image, TextView tag, TextView source, TextView time)
  {
    super(owner, tag, source, time);
    owner2 = owner;
    this.title = title;
    this.image = image;
  }
}
