package cn.solleza.dmsearch.adapter;

import android.widget.TextView;

/**
 * Caches the single text view of a hot-channel row, with its adapter, so recycling skips
 * findViewById.
 */
class HotWordChannelViewHolder {
  final HotWordChannelAdapter adapter;
  public TextView text;

  public HotWordChannelViewHolder(HotWordChannelAdapter adapter, TextView text) {
    this.adapter = adapter;
    this.text = text;
  }
}
