package cn.solleza.dmsearch.adapter;

import android.widget.TextView;

/**
 * Caches a pre-search word row's text view and its adapter so recycling needs no lookup.
 */
class PreSearchWordViewHolder {
  final PreSearchAdapter adapter;
  public TextView text;

  public PreSearchWordViewHolder(PreSearchAdapter adapter, TextView text) {
    this.adapter = adapter;
    this.text = text;
  }
}
