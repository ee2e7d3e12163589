/*
 * Moves focus to the comment editor on click, which triggers CommentFocusChangeListener to switch
 * the bar into editing mode.
 */
package cn.solleza.dmarticle.ui;

import android.view.View;

class CommentFocusClickListener implements View.OnClickListener {

    final ArticleActivity activity;

    CommentFocusClickListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.commentEdit.requestFocus();
    }
}
