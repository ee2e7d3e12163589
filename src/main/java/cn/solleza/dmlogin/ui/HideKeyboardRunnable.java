/*
 * Hides the soft keyboard of the nickname edit activity when run, so that step can be posted as a
 * task.
 */
package cn.solleza.dmlogin.ui;

import cn.solleza.foundation.util.KeyboardUtils;

class HideKeyboardRunnable implements Runnable {

    final NickNameEditActivity activity;

    HideKeyboardRunnable(NickNameEditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        KeyboardUtils.hideKeyboard(activity);
    }
}
