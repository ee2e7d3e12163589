/*
 * Stores the fetched article detail as the activity's articleInfo, then starts the WebView on the
 * article's static URL. Before that, it sets the favourite icon from the myArticle flag and hides
 * the source-article entry when there is no source URL. Listeners and ArticleWebChromeClient read
 * articleInfo later, so it must be set before loading begins.
 */
package cn.solleza.dmarticle.ui;

import android.view.View;

import cn.solleza.dmarticle.DrawableResources;
import cn.solleza.dmarticle.IdResources;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.projectfoundation.model.ArticleDetail;

import com.squareup.okhttp.Request;

import org.apache.commons.lang3.StringUtils;

class ArticleInfoCallback extends JsonCallback<ArticleDetail> {

    final ArticleActivity activity;

    ArticleInfoCallback(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ArticleDetail articleDetail) {
        activity.articleInfo = articleDetail;
        if (activity.articleInfo.getMyArticle() == 1L) {
            activity.findViewById(IdResources.favourite_image).setBackgroundResource(DrawableResources.ic_xingxing2);
        }
        // StringUtils.isEmpty treats both null and "" as no source, and either hides the entry.
        if (StringUtils.isEmpty(activity.articleInfo.getSourceUrl())) {
            activity.findViewById(IdResources.sourceArticle).setVisibility(View.GONE);
        }
        activity.articleWebView.loadUrl(articleDetail.getStaticUrl());
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse error) {
        // On failure the progress bar is removed and the content is hidden, and the error view
        // takes their place. INVISIBLE keeps the scroll view's layout space.
        activity.loadingProgress.setVisibility(View.GONE);
        activity.refreshScrollView.setVisibility(View.INVISIBLE);
        activity.articleLoadErrorView.setVisibility(View.VISIBLE);
    }
}
