/*
 * A Runnable that ShareErrorListener posts to the UI thread; it shows a short toast of a string
 * resource through the helper's context.
 */
package cn.solleza.caijiajia.share;

import android.widget.Toast;

class ErrorQqToast implements Runnable {
    final ShareErrorListener owner;
    final int resId;

    ErrorQqToast(ShareErrorListener owner, int resId) {
        this.owner = owner;
        this.resId = resId;
    }

    @Override
    public void run() {
        Toaster.showToast(owner.helper.context, resId, Toast.LENGTH_SHORT);

    }
}
