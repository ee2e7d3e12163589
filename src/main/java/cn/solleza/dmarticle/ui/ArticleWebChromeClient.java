/*
 * Drives the article screen from WebView load progress. It maps progress onto the loading bar and
 * hides the bar shortly after completion. Past 80% it schedules a capture of the comment title's
 * screen position. The first time progress passes 70% it reveals related articles, runs the
 * activity's praise, list and related-article setup, and loads the first comment page and the
 * comment count. hasLoaded keeps that setup to one run per activity.
 */
package cn.solleza.dmarticle.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ArticleWebChromeClient extends WebChromeClient {

    final ArticleActivity activity;

    ArticleWebChromeClient(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Integer division: 0 maps to 10, 55 to 10 + 5*9 = 55, and 100 to 100. The bar starts at
        // 10 and moves in steps of 9.
        int realProgress = 10 + newProgress/10*9;
        activity.loadingProgress.setProgress(realProgress);
        if (newProgress == 100) {
            // Hiding after 300 ms leaves the full bar briefly visible before it goes.
            activity.loadingProgress.postDelayed(new HideProgressRunnable(this), 300);
        } else {
            activity.loadingProgress.setVisibility(View.VISIBLE);
        }
        if (newProgress > 80) {
            // Each progress event above 80 posts another ScrollPositionRunnable, so positions are
            // captured again up to 1.5 s after the last such event.
            activity.latestCommentTitle.postDelayed(new ScrollPositionRunnable(this), 1500);
        }
        if (newProgress > 70 && !activity.hasLoaded) {
            activity.hasLoaded = true;
            activity.relatedArticleLayout.setVisibility(View.VISIBLE);
            activity.updatePraiseView();
            activity.initAutoListView();
            activity.showRelatedArticles();
            // With comments disabled, the error state shows and the empty layout is disabled, but
            // loadComments and loadCommentCount still run below.
            if (activity.articleInfo.getDisableComment() == 1) {
                activity.showError();
                activity.emptyLayout.setEnabled(false);
            }
            activity.loadComments(0);
            activity.loadCommentCount();
        }
    }


}
