package cn.solleza.dmsearch.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

/**
 * Standalone row holder, not derived from ItemHolderBase. It holds an icon, three text lines, a
 * badge, a container layout and separate left and right views, all set at construction.
 */
class DetailedItemHolder
{
  final NewsListAdapter owner;
  public CjjImageView icon;
  public TextView title;
  public TextView subtitle;
  public TextView detail;
  public View leftView;
  public View rightView;
  public LinearLayout container;
  public TextView badge;

  public DetailedItemHolder(NewsListAdapter owner, CjjImageView icon, TextView title, TextView subtitle, TextView detail, LinearLayout container, View leftView, View rightView, TextView badge)
  {
    this.owner = owner;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.detail = detail;
    this.leftView = leftView;
    this.rightView = rightView;
    this.container = container;
    this.badge = badge;
  }
}
