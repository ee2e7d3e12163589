package cn.solleza.dmsearch.adapter;

import android.widget.TextView;

/**
 * Cached text view of one string suggestion row.
 */
class PreSearchViewHolder2 {
  final PreSearchAdapter adapter;
  public TextView text;

  public PreSearchViewHolder2(PreSearchAdapter adapter, TextView text) {
    this.adapter = adapter;
    this.text = text;
  }
}
