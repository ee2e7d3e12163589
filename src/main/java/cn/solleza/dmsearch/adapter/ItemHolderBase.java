package cn.solleza.dmsearch.adapter;

import android.widget.TextView;

/**
 * Views shared by the item holders (tag, source and time) and the adapter that owns them.
 */
class ItemHolderBase
{
  final NewsListAdapter owner;
  public TextView tag;
  public TextView source;
  public TextView time;

  public ItemHolderBase(NewsListAdapter owner, TextView tag, TextView source, TextView time)
  {
    this.owner = owner;
    this.tag = tag;
    this.source = source;
    this.time = time;
  }
}
