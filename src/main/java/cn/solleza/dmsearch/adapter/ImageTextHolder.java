package cn.solleza.dmsearch.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

/**
 * Row holder that adds an image and a text view to the shared name, description and status views.
 */
class ImageTextHolder extends ItemHolderBase
{
  final NewsListAdapter owner4;
  public CjjImageView image;
  public TextView text;

  public ImageTextHolder(NewsListAdapter owner, CjjImageView image, TextView text, TextView name, TextView description, TextView status)
  {
    super(owner, name, description, status);
    owner4 = owner;
    this.image = image;
    this.text = text;
  }
}
