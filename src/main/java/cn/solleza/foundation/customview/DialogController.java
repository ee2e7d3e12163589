/*
 * Builds and fills the AlertDialog for a DialogBuilder, replacing the dialog's window content with
 * a custom layout. The constructor does all the work once: it shows the dialog, inflates the
 * layout, looks up its views, stores the two buttons back on the builder and applies the builder's
 * fields. The remaining methods change a live dialog and are called from the builder's setters
 * after the first show().
 */
package cn.solleza.foundation.customview;

import android.app.AlertDialog;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.solleza.foundation.R;

class DialogController {
    final DialogBuilder builder;
    private Window window;
    private TextView titleView;
    private TextView messageView;
    private LinearLayout buttonLayout;
    private ViewGroup contentRoot;

    DialogController(DialogBuilder builder) {
        this.builder = builder;


        // customize dialog
        builder.dialog = new AlertDialog.Builder(builder.context).create();
        // AlertDialog installs its own layout when first shown, so the window's content is
        // replaced only after show(); content set earlier would be overwritten.
        builder.dialog.show();
        // Clearing these flags lets views in the custom layout take focus and bring up the soft
        // keyboard.
        builder.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        builder.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);

        window = builder.dialog.getWindow();
        // The layout is inflated without a parent, and setContentView attaches it to the window.
        View layout = LayoutInflater.from(builder.context).inflate(R.layout.layout_materialdialog, null);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        window.setBackgroundDrawableResource(R.drawable.material_dialog_window);
        window.setContentView(layout);
        titleView = (TextView) window.findViewById(R.id.title);

        messageView = (TextView) window.findViewById(R.id.message);

        buttonLayout = (LinearLayout) window.findViewById(R.id.buttonLayout);


        // The buttons are stored in the builder's fields rather than in this controller.
        builder.positiveButton = (Button) buttonLayout.findViewById(R.id.btn_p);
        builder.negativeButton = (Button) buttonLayout.findViewById(R.id.btn_n);
        contentRoot = (ViewGroup) window.findViewById(R.id.message_content_root);

        // customView replaces everything in R.id.contentView, unlike contentView below, which goes
        // into the message area.
        if (builder.customView != null) {
            LinearLayout realContentLayout = (LinearLayout) window.findViewById(R.id.contentView);
            realContentLayout.removeAllViews();
            realContentLayout.addView(builder.customView);
        }

        if (builder.titleResId != 0) {
            setTitle(builder.titleResId);
        }
        // A string title is applied after the resource title, so it wins when both are set; the
        // title row is hidden only when neither is set.
        if (builder.title != null) {
            setTitle(builder.title);
        }

        if (builder.title == null && builder.titleResId == 0) {
            titleView.setVisibility(View.GONE);
        }

        if (builder.messageResId != 0) {
            setMessage(builder.messageResId);
        }

        // As with the title, a message string overrides a message resource.
        if (builder.message != null) {
            setMessage(builder.message);
        }


        // Button text from a resource ID is applied first and a string second, so a non-empty
        // string wins; on API 21 and later the button background is made transparent.
        if (builder.positiveTextResId != -1) {
            builder.positiveButton.setVisibility(View.VISIBLE);
            builder.positiveButton.setText(builder.positiveTextResId);
            builder.positiveButton.setOnClickListener(builder.positiveListener);
            if (DialogBuilder.isLollipopOrLater())
                builder.positiveButton.setBackgroundResource(android.R.color.transparent);
        }
        if (builder.negativeTextResId != -1) {
            builder.negativeButton.setVisibility(View.VISIBLE);
            builder.negativeButton.setText(builder.negativeTextResId);
            builder.negativeButton.setOnClickListener(builder.negativeListener);
            if (DialogBuilder.isLollipopOrLater())
                builder.negativeButton.setBackgroundResource(android.R.color.transparent);
        }

        if (!builder.isEmptyText(builder.positiveText)) {
            builder.positiveButton.setVisibility(View.VISIBLE);
            builder.positiveButton.setText(builder.positiveText);
            builder.positiveButton.setOnClickListener(builder.positiveListener);
            if (DialogBuilder.isLollipopOrLater())
                builder.positiveButton.setBackgroundResource(android.R.color.transparent);
        }
        if (!builder.isEmptyText(builder.negativeText)) {
            builder.negativeButton.setVisibility(View.VISIBLE);
            builder.negativeButton.setText(builder.negativeText);
            builder.negativeButton.setOnClickListener(builder.negativeListener);
            if (DialogBuilder.isLollipopOrLater())
                builder.negativeButton.setBackgroundResource(android.R.color.transparent);
        }
        // A button stays visible if either its resource ID or its text is set; otherwise GONE
        // removes it from the layout.
        if (builder.isEmptyText(builder.positiveText) && builder.positiveTextResId == -1) {
            builder.positiveButton.setVisibility(View.GONE);
        }

        if (builder.isEmptyText(builder.negativeText) && builder.negativeTextResId == -1) {
            builder.negativeButton.setVisibility(View.GONE);
        }


        if (builder.backgroundResId != -1) {
            ((LinearLayout) window.findViewById(R.id.material_background)).setBackgroundResource(builder.backgroundResId);
        }

        // The drawable is applied after backgroundResId, so it takes precedence when both are set.
        if (builder.backgroundDrawable != null) {
            ((LinearLayout) window.findViewById(R.id.material_background)).setBackground(builder.backgroundDrawable);
        }

        // A content view takes priority, and the layout resource is inflated only when no view is
        // given.
        if (builder.contentView != null) {
            setCustomView(builder.contentView);
        }else if(builder.contentLayoutResId != 0){
            setContentLayout(builder.contentLayoutResId);
        }

        builder.dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        builder.dialog.setCancelable(builder.cancelable);
        if (builder.dismissListener != null)
            builder.dialog.setOnDismissListener(builder.dismissListener);
    }

    public void setTitle(@StringRes int titleTextId) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(titleTextId);
    }

    public void setTitle(CharSequence title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    public void setCancelable(boolean cancelable) {
        builder.dialog.setCancelable(cancelable);
    }

    /**
     * messageView is null when the layout has no R.id.message view, and the call is then ignored.
     */
    public void setMessage(@StringRes int message) {
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public void setMessage(CharSequence message) {
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public void setCanceledOnTouchOutside(boolean canceled) {
        builder.dialog.setCanceledOnTouchOutside(canceled);
    }

    /**
     * Clears contentRoot and inflates the layout directly into it, attached to contentRoot.
     */
    public void setContentLayout(@LayoutRes int layout){
        contentRoot.removeAllViews();
        LayoutInflater.from(contentRoot.getContext()).inflate(layout, contentRoot);
    }


    public void setCustomView(View customView) {

        // MATCH_PARENT params make the view fill its container, and a ListView is then resized to
        // its full content height by fitListViewHeight.
        customView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (customView instanceof ListView) {
            DialogBuilder.fitListViewHeight((ListView) customView);
        }
        LinearLayout realCustomLayout = (LinearLayout) window.findViewById(R.id.message_content_view);
        // If the layout lacks R.id.message_content_view, the view is not added and the focus loop
        // below runs zero times.
        if (realCustomLayout != null) {
            realCustomLayout.removeAllViews();
            realCustomLayout.addView(customView);
        }
        // let AutoCompleteTextView children of the custom layout take focus
        for (int i = 0; i < (realCustomLayout != null ? realCustomLayout.getChildCount() : 0); i++) {
            // Only direct children are checked, so an AutoCompleteTextView nested deeper gets no
            // focus request.
            if (realCustomLayout.getChildAt(i) instanceof AutoCompleteTextView) {
                AutoCompleteTextView view = (AutoCompleteTextView) realCustomLayout.getChildAt(i);
                view.setFocusable(true);
                view.requestFocus();
                view.setFocusableInTouchMode(true);
            }
        }
    }


}
