package cn.solleza.dmsearch.adapter;

import android.widget.TextView;

/**
 * Cached text view of one channel suggestion row.
 */
class PreSearchViewHolder {
  final PreSearchChannelAdapter adapter;
  public TextView text;

  public PreSearchViewHolder(PreSearchChannelAdapter adapter, TextView text) {
    this.adapter = adapter;
    this.text = text;
  }
}
