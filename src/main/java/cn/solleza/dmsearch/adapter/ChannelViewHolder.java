/*
 * Caches the image, name and subscribe button of a channel row, with the owning ChannelAdapter, so
 * getView can rebind a recycled row without findViewById.
 */
package cn.solleza.dmsearch.adapter;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

class ChannelViewHolder {
  final ChannelAdapter adapter;
  public CjjImageView image;
  public TextView title;
  /**
   * Its tag holds the row's Channel, which the shared listeners read.
   */
  public TextView subscribe;

  public ChannelViewHolder(ChannelAdapter adapter, CjjImageView image, TextView title,
    TextView subscribe) {
    this.adapter = adapter;
    this.image = image;
    this.title = title;
    this.subscribe = subscribe;
  }
}
