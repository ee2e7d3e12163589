/*
 * Closes the unbind confirmation dialog held on the profile activity without sending any request.
 */
package cn.solleza.dmlogin.ui;

import android.view.View;

class UnbindCancelListener implements View.OnClickListener {

    final UnbindClickListener listener;

    UnbindCancelListener(UnbindClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.activity.unbindDialog.dismiss();
    }
}
