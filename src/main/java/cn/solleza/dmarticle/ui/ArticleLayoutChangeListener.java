package cn.solleza.dmarticle.ui;

import android.view.View;

/**
 * Watches the screen's root for the soft keyboard closing: the bottom edge moves down by more than
 * a third of the screen, and the comment box then gives up its focus (and collapses).
 */
class ArticleLayoutChangeListener implements View.OnLayoutChangeListener {

    final ArticleActivity activity;

    ArticleLayoutChangeListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // oldBottom is 0 on the first layout.
        if (oldBottom != 0 && bottom - oldBottom > activity.oneThirdScreenHeight) {
            activity.commentEdit.clearFocus();
        }
    }
}
