/*
 * Row holder that adds only a title view to the tag, source and time views of ItemHolderBase.
 */
package cn.solleza.dmsearch.adapter;

import android.widget.TextView;

class TextHolder extends ItemHolderBase
{
  public TextView title;

  public TextHolder(NewsListAdapter owner, TextView title, TextView tag, TextView source, TextView time)
  {
    super(owner, tag, source, time);
    this.title = title;
  }
}
