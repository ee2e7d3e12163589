/*
 * Caches the image, name, description and subscribe button of a column row, with the owning
 * ColumnAdapter, so a recycled row is rebound without findViewById.
 */
package cn.solleza.dmsearch.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

class ColumnViewHolder {
  final ColumnAdapter adapter;
  public CjjImageView image;
  public TextView title;
  public TextView description;
  /**
   * Its tag holds the column id that the request callbacks compare against.
   */
  public TextView subscribeButton;

  public ColumnViewHolder(ColumnAdapter adapter, CjjImageView image, TextView title,
      TextView description, TextView subscribeButton) {
    this.adapter = adapter;
    this.description = description;
    this.image = image;
    this.title = title;
    this.subscribeButton = subscribeButton;
  }
}
