/*
 * ProgressDialog that shows a custom layout with a message taken from a string resource. The
 * cancelable flag controls back-button handling and dismissal on an outside touch.
 */
package cn.solleza.foundation.customview;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import cn.solleza.foundation.IdRes;
import cn.solleza.foundation.LayoutRes;

/**
 *
 * @info 加载框
 */
public class LoadingDialog extends ProgressDialog {
	private String message;
	private boolean cancelable;

	public LoadingDialog(Context context, int messageResId, boolean cancelable) {
		super(context);

		configure(context, context.getString(messageResId), cancelable);
	}

	private void configure(Context parent, String message, boolean cancelable) {
		setCancelable(cancelable);
		this.cancelable = cancelable;
		this.message = message;
		// The context must be an Activity, which becomes the owner used by onBackPressed.
		setOwnerActivity((Activity)parent);
	}

	@Override
	public void onBackPressed() {
		// When cancelable, back dismisses the dialog and then passes the press on to the owning
		// activity; otherwise back does nothing.
		if(cancelable) {
			dismiss();
			getOwnerActivity().onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.dialog_progress_layout);
		TextView textView = (TextView)this.findViewById(IdRes.progress_bar_text);
		// The message stored by configure is applied here, when the dialog is created.
		textView.setText(message);
		setIndeterminate(false);
		setCanceledOnTouchOutside(cancelable);
	}

	@Override
	public void setMessage(CharSequence message) {
		super.setMessage(message);
	}
}
