/*
 * Smoothly scrolls the article's inner ScrollView to y = targetLocation[1] − anchorLocation[1],
 * reading the arrays at the moment it runs. CommentSubmitCallback posts it with a delay.
 */
package cn.solleza.dmarticle.ui;


class CommentScrollRunnable implements Runnable {
    final CommentSubmitCallback callback;
    CommentScrollRunnable(CommentSubmitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.refreshScrollView.getRefreshableView().smoothScrollTo(0,
                callback.activity.targetLocation[1] - callback.activity.anchorLocation[1]);
    }
}
