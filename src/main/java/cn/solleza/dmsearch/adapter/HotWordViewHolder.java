package cn.solleza.dmsearch.adapter;

import android.widget.TextView;

/**
 * Caches a hot-word row's text view and its adapter so a recycled row needs no new lookup.
 */
class HotWordViewHolder {
  final HotWordAdapter adapter;
  public TextView text;

  public HotWordViewHolder(HotWordAdapter adapter, TextView text) {
    this.adapter = adapter;
    this.text = text;
  }
}
