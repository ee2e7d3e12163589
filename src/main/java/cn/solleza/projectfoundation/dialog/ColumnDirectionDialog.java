/*
 * Dialog that shows the column direction layout; a click on its frame view dismisses it through a
 * DialogClickListener.
 */
package cn.solleza.projectfoundation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cn.solleza.projectfoundation.LayoutIds;
import cn.solleza.projectfoundation.ViewIds;

public class ColumnDirectionDialog extends Dialog {

    private View.OnClickListener clickListener = new DialogClickListener(this);

    public ColumnDirectionDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    private void initView() {
        setContentView(LayoutIds.dialog_column_direction);
        // The content view must be set before findViewById, or the frame lookup finds nothing to
        // attach the listener to.
        findViewById(ViewIds.column_direction_frame).setOnClickListener(clickListener);
    }
}
