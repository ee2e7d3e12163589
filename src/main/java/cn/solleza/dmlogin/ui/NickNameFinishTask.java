/*
 * Closes the nickname edit page when run; NickNameSaveCallback posts it with a short delay after a
 * successful save.
 */
package cn.solleza.dmlogin.ui;

/**
 * 延迟关闭昵称编辑页
 */
class NickNameFinishTask implements Runnable {
    final NickNameSaveCallback callback;

    NickNameFinishTask(NickNameSaveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.listener.activity.finish();
    }
}
