/*
 * Click handler that dismisses the ColumnDirectionDialog it was built with, whatever view was
 * clicked.
 */
package cn.solleza.projectfoundation.dialog;

import android.view.View;

class DialogClickListener implements View.OnClickListener {

    final ColumnDirectionDialog dialog;

    DialogClickListener(ColumnDirectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
