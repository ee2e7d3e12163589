/*
 * Hides the activity's loading progress bar; ArticleWebChromeClient posts this 300 ms after load
 * progress reaches 100.
 */
package cn.solleza.dmarticle.ui;

import android.view.View;

class HideProgressRunnable implements Runnable {

    final ArticleWebChromeClient parent;

    HideProgressRunnable(ArticleWebChromeClient parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.loadingProgress.setVisibility(View.GONE);
    }
}
