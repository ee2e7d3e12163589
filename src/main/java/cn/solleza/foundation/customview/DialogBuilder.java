/*
 * Collects dialog settings and waits until show() to build the dialog. The first show() creates a
 * DialogController, which creates, shows and fills an AlertDialog from these package-visible
 * fields, and later calls to show() reuse that dialog. Once the controller exists, the setters for
 * title, message and cancel behavior also pass their values to it, so they take effect on a dialog
 * already on screen.
 */
package cn.solleza.foundation.customview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

public class DialogBuilder {

    Context context;
    boolean canceledOnTouchOutside;

    int titleResId;
    CharSequence title;

    int messageResId;
    CharSequence message;

    /**
     * -1 marks the background and button-text resource IDs as unset, while the title and message
     * resource IDs use 0 for unset.
     */
    int backgroundResId = -1;
    Drawable backgroundDrawable;

    int positiveTextResId = -1;
    String positiveText;

    int negativeTextResId = -1;
    String negativeText;

    Button positiveButton;
    Button negativeButton;

    View.OnClickListener positiveListener;
    View.OnClickListener negativeListener;

    boolean cancelable = true;

    View customView;
    DialogInterface.OnDismissListener dismissListener;

    AlertDialog dialog;
    View contentView;
    int contentLayoutResId;
    /**
     * Null until the first show(); the setters check it before passing values on.
     */
    private DialogController controller;
    private boolean shown = false;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setTitle(int titleTextId) {
        this.titleResId = titleTextId;
        if (controller != null)
            controller.setTitle(titleResId);
        return this;
    }

    public DialogBuilder setMessage(CharSequence message) {
        this.message = message;
        if (controller != null)
            controller.setMessage(message);
        return this;
    }

    public DialogBuilder setMessage(int message) {
        this.messageResId = message;
        if (controller != null)
            controller.setMessage(message);
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (controller != null)
            controller.setCancelable(cancelable);
        return this;
    }

    public DialogBuilder setCanceledOnTouchOutside(boolean canceled) {
        this.canceledOnTouchOutside = canceled;
        if (controller != null)
            controller.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    /**
     * The text and listener are only stored, not passed on, because the controller reads them once
     * in its constructor, so call this before the first show().
     */
    public DialogBuilder setPositiveButton(int positiveTextId, View.OnClickListener positiveClick) {
        this.positiveTextResId = positiveTextId;
        this.positiveListener = positiveClick;
        return this;
    }

    public DialogBuilder setNegativeButton(int negativeTextId, View.OnClickListener negativeClick) {
        this.negativeTextResId = negativeTextId;
        this.negativeListener = negativeClick;
        return this;
    }

    public void show() {
        // After the first call the dialog exists, so later calls only show it again, without
        // rebuilding it or reapplying settings.
        if (!shown) {
            controller = new DialogController(this);
        } else {
            dialog.show();
        }
        shown = true;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }




    /**
     * Sizes a ListView to show every row: each item view is measured without constraints, the
     * heights are added, and one divider is added between each pair. Three 40px rows with a 2px
     * divider give 120 + 2*2 = 124px. A ListView without an adapter is left unchanged.
     */
    public static void fitListViewHeight(ListView listView) {

        ListAdapter adapter = listView.getAdapter();
        if (adapter != null) {
            int totalHeight = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                View listItem = adapter.getView(i, null, listView);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            //固定总体高度
            params.height = listView.getDividerHeight() * (adapter.getCount() - 1) + totalHeight;
            listView.setLayoutParams(params);
        }
    }

    boolean isEmptyText(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * True on API level 21 or higher.
     */
    static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

}
