/*
 * Confirms a delete from the dialog by passing the row position the dialog holds to the activity's
 * deleteNews.
 */
package cn.solleza.dmprofile.ui;

import android.view.View;

class NewsPushDeleteClickListener implements View.OnClickListener {

    final NewsPushActivity activity;

    NewsPushDeleteClickListener(NewsPushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.deleteNews(activity.deleteDialog.getPosition());
    }
}
