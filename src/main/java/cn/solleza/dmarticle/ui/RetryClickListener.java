package cn.solleza.dmarticle.ui;

import android.view.View;

/**
 * The empty ("sofa") layout, which shows after a failed comment load: asks for the first comment
 * page and the count again.
 */
class RetryClickListener implements View.OnClickListener {

    final ArticleActivity activity;

    RetryClickListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadComments(0);
        activity.loadCommentCount();
    }
}
