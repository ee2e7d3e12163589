package cn.solleza.dmarticle.ui;

import android.view.View;
import cn.solleza.caijiajia.share.ShareContent;
import cn.solleza.caijiajia.share.ShareHelper;
import cn.solleza.dmarticle.IdResources;

/**
 * 网页分享功能
 */
class WechatShareListener implements View.OnClickListener {
    final ArticleActivity activity;

    WechatShareListener(ArticleActivity activity) {
        this.activity = activity;
    }

    /**
     * 分享的点击事件
     */
    @Override
    public void onClick(View v) {
        // The activity's articleInfo and its share info must be non-null by the time a view is
        // clicked; otherwise this throws NullPointerException.
        ShareContent content = new ShareContent();
        content.text = activity.articleInfo.getShare().getText();
        content.title = activity.articleInfo.getShare().getTitle();
        content.url = activity.articleInfo.getShare().getUrl();
        content.imageUrl = activity.articleInfo.getShare().getImageUrl();

        // Only a view whose id equals IdResources.mm shares to WeChat. Any other view this
        // listener is attached to shares to Moments.
        if (IdResources.mm == v.getId()) {
            ShareHelper.getInstance(activity).shareToWechat(content);
        } else {
            ShareHelper.getInstance(activity).shareToWechatMoments(content);
        }

    }
}
