/*
 * Shares the column shown in ColumnDetailActivity by building a ShareContent from the loaded
 * columnDetail and passing it to ShareHelper.
 */
package cn.solleza.dmcolumn.ui;

import android.view.View;

import cn.solleza.caijiajia.share.ShareContent;
import cn.solleza.caijiajia.share.ShareHelper;

class ColumnShareClickListener implements View.OnClickListener {

    final ColumnDetailActivity activity;

    ColumnShareClickListener(ColumnDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            ShareContent shareContent = new ShareContent();
            // Image and link come from the share data stored by the detail callbacks, while title
            // and text are the column name and description. Any exception while building or
            // sharing ends the click without feedback.
            shareContent.imageUrl = activity.columnDetail.getShare().getImageUrl();
            shareContent.title = activity.columnDetail.getName();
            shareContent.url = activity.columnDetail.getShare().getUrl();
            shareContent.text = activity.columnDetail.getDesp();
            ShareHelper.shareContent(activity, true, shareContent);
        } catch (Exception e) {
        }
    }
}
