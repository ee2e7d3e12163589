package cn.solleza.dminfo.ui;

import android.view.View;

import cn.solleza.caijiajia.share.ShareContent;
import cn.solleza.caijiajia.share.ShareHelper;

/**
 * Opens the share sheet with the subject's share title, text, link and picture.
 */
class ShareClickListener implements View.OnClickListener {
    final SubjectDetailActivity activity;

    ShareClickListener(SubjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Before the subject has loaded there is nothing to share; the tap then does nothing.
        try {
            ShareContent shareContent = new ShareContent();
            shareContent.imageUrl = activity.shareInfo.getImageUrl();
            shareContent.title = activity.shareInfo.getTitle();
            shareContent.url = activity.shareInfo.getUrl();
            shareContent.text = activity.shareInfo.getText();
            ShareHelper.shareContent(activity, true, shareContent);
        } catch (Exception e) {
        }
    }
}
