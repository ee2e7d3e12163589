/*
 * Copies the article's share image URL, title, url and text into a ShareContent and passes it to
 * ShareHelper.shareContent with true. Any exception, such as a NullPointerException while
 * articleInfo or its share data is absent, is caught, so the tap then does nothing.
 */
package cn.solleza.dmarticle.ui;

import android.view.View;

import cn.solleza.caijiajia.share.ShareContent;
import cn.solleza.caijiajia.share.ShareHelper;

class ArticleShareListener implements View.OnClickListener {
    final ArticleActivity activity;
    ArticleShareListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            ShareContent sc = new ShareContent();
            sc.imageUrl = activity.articleInfo.getShare().getImageUrl();
            sc.title = activity.articleInfo.getShare().getTitle();
            sc.url = activity.articleInfo.getShare().getUrl();
            sc.text = activity.articleInfo.getShare().getText();
            ShareHelper.shareContent(activity, true, sc);
        } catch (Exception e) {
        }
    }
}
