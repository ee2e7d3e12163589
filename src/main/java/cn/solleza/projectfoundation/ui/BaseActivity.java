package cn.solleza.projectfoundation.ui;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.solleza.projectfoundation.StyleIds;
import cn.solleza.projectfoundation.dialog.ColumnDirectionDialog;
import cn.solleza.projectfoundation.store.ViewPreferences;

/**
 * Base of the app's screens. onCreate is left alone, so subclasses can still request
 * FEATURE_CUSTOM_TITLE after super.onCreate.
 */
public class BaseActivity extends FragmentActivity {

    /** Closes the screen; set on the title back and cancel buttons. */
    protected View.OnClickListener closeListener = new CloseClickListener(this);

    /** Shows the "where columns go" tip the first time only, once per install. */
    public void showDirectionDialogOnce() {
        if (!ViewPreferences.getInstance().isColumnDirectionShowed()) {
            new ColumnDirectionDialog(this, StyleIds.column_direction_dialog).show();
            ViewPreferences.getInstance().setColumnDirectionShowed(true);
        }
    }
}
