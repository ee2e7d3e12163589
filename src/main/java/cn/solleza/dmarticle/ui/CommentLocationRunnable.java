/*
 * Records the latest-comment title's screen position into scrolledLocation after the first scroll
 * to the comments. ScrollToCommentClickListener compares later positions with it to decide whether
 * to scroll down or to the top.
 */
package cn.solleza.dmarticle.ui;

class CommentLocationRunnable implements Runnable {

    final ScrollToCommentClickListener listener;

    CommentLocationRunnable(ScrollToCommentClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.latestCommentTitle.getLocationOnScreen(listener.activity.scrolledLocation);
    }
}
