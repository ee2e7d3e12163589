package cn.solleza.dmsearch.adapter;

import android.widget.TextView;

/**
 * Caches a pre-search channel row's text view and its adapter, so a recycled row skips the lookup.
 */
class PreSearchChannelViewHolder {
  final PreSearchChannelAdapter adapter;
  public TextView text;

  public PreSearchChannelViewHolder(PreSearchChannelAdapter adapter, TextView text) {
    this.adapter = adapter;
    this.text = text;
  }
}
