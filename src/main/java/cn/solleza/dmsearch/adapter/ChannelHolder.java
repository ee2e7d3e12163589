package cn.solleza.dmsearch.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

/**
 * Channel row holder: image, title, description and the subscribe banner. It does not extend ItemHolderBase.
 */
class ChannelHolder
{
  final NewsListAdapter owner;
  public CjjImageView image;
  public TextView title;
  public TextView description;
  public TextView banner;

  public ChannelHolder(NewsListAdapter owner, CjjImageView image, TextView title, TextView description, TextView banner)
  {
    this.owner = owner;
    this.image = image;
    this.title = title;
    this.description = description;
    this.banner = banner;
  }
}
