/*
 * Finishes the login screen when run; LoginSuccessCallback posts it with a 200 ms delay.
 */
package cn.solleza.dmlogin.ui;

class LoginFinishTask implements Runnable {

    final LoginSuccessCallback callback;

    LoginFinishTask(LoginSuccessCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.finish();
    }
}
