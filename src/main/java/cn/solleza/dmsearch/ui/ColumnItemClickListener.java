/*
 * Opens the tapped column. It hides the keyboard, takes the Column at the clicked position from
 * the activity's columns list, and launches a dmlife column URI that carries the column's id.
 */
package cn.solleza.dmsearch.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.solleza.foundation.util.KeyboardUtils;
import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.model.Column;

class ColumnItemClickListener implements AdapterView.OnItemClickListener {
    final ColumnSearchActivity outer;

    ColumnItemClickListener(ColumnSearchActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        KeyboardUtils.hideKeyboard(outer);
        // The position indexes columns directly. That list backs columnAdapter, and the result
        // list has no header views.
        Column item = outer.columns.get(position);
        ModuleLauncher.getInstance().launch(outer, "dmlife://column?cid=" + item.getColumnId());
    }
}
