/*
 * Opens the link of a tapped row of a ColumnListAdapter through ModuleLauncher, using the
 * adapter's context.
 */
package cn.solleza.dmcolumn.adapter;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

class ColumnItemClickListener implements View.OnClickListener {
    final ColumnListAdapter adapter;
    final int position;

    ColumnItemClickListener(ColumnListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The column is looked up by position at click time, so it is whatever adapter.columns
        // holds at that index then.
        ModuleLauncher.getInstance().launch(adapter.context, adapter.columns.get(position).getLink());
    }
}
