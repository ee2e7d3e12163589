/*
 * A Runnable that AuthListener posts to the UI thread for WeChat errors; it shows a short toast
 * through the helper's context.
 */
package cn.solleza.caijiajia.share;

import android.widget.Toast;

class AuthWechatToast implements Runnable {
    final AuthListener owner;
    final int resId;

    AuthWechatToast(AuthListener owner,
                    int resId) {
        this.owner = owner;
        this.resId = resId;
    }

    @Override
    public void run() {
        Toaster.showToast(owner.helper.context, resId, Toast.LENGTH_SHORT);
    }
}
