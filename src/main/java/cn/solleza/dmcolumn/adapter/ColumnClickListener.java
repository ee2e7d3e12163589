package cn.solleza.dmcolumn.adapter;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

class ColumnClickListener implements View.OnClickListener {
    final ColumnAdapter adapter;
    final int position;

    ColumnClickListener(ColumnAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Opens the column through the dmlife scheme with its column id as cid. The position is
        // read at click time, so the list must still hold that index.
        ModuleLauncher.getInstance()
                .launch(adapter.context, "dmlife://column?cid="
                        + adapter.columns.get(position).getColumnId());
    }
}
