package cn.solleza.dmsearch.adapter;

import android.widget.TextView;

/**
 * Views shared by the item holders (name, description and status) and the adapter that owns them.
 */
class ItemHolderBase
{
  final NewsListAdapter owner;
  public TextView name;
  public TextView description;
  public TextView status;

  public ItemHolderBase(NewsListAdapter owner, TextView name, TextView description, TextView status)
  {
    this.owner = owner;
    this.name = name;
    this.description = description;
    this.status = status;
  }
}
