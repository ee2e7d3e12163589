/*
 * Finishes the signature edit screen when run; SignatureSaveCallback posts it 200 ms after a
 * successful save.
 */
package cn.solleza.dmlogin.ui;

class SignatureFinishTask implements Runnable {

    final SignatureSaveCallback callback;

    SignatureFinishTask(SignatureSaveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.listener.activity.finish();
    }
}
