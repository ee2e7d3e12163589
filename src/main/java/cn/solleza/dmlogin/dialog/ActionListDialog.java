/*
 * Builds a two-action dialog from a fixed layout and lets the caller attach one click listener per
 * action, each setter returning the dialog so calls chain before show().
 */
package cn.solleza.dmlogin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.talrolor.res.IdRes;
import cn.talrolor.res.LayoutRes;
import cn.talrolor.res.StyleRes;

public class ActionListDialog extends Dialog {
    private TextView topAction;
    private TextView bottomAction;


    /**
     * Both action views are looked up right after inflation, so either setter works at once;
     * nothing here dismisses on click, so a listener that should close the dialog must call
     * dismiss itself.
     */
    public ActionListDialog(Context context) {
        super(context, StyleRes.DialogAlert);
        setContentView(LayoutRes.dialog_action_list);
        topAction = (TextView) findViewById(IdRes.topAction);
        bottomAction = (TextView) findViewById(IdRes.bottomAction);
    }


    public ActionListDialog setTopActionListener(View.OnClickListener listener) {
        topAction.setOnClickListener(listener);
        return this;
    }


    public ActionListDialog setBottomActionListener(View.OnClickListener listener) {
        bottomAction.setOnClickListener(listener);
        return this;
    }
}
