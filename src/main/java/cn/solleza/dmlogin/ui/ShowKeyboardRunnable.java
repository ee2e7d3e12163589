/*
 * Runnable that calls KeyboardUtils.showKeyboard on the held activity; SignatureEditActivity posts
 * it 100 ms after requesting focus on its text field.
 */
package cn.solleza.dmlogin.ui;

import cn.solleza.foundation.util.KeyboardUtils;

class ShowKeyboardRunnable implements Runnable {
    final SignatureEditActivity activity;

    ShowKeyboardRunnable(SignatureEditActivity signatureEditActivity) {
        this.activity = signatureEditActivity;
    }

    @Override
    public void run() {
        KeyboardUtils.showKeyboard(this.activity);
    }
}
