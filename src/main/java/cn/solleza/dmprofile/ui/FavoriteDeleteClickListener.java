/*
 * Confirms a delete from the dialog by passing the row position the dialog holds to the activity's
 * deleteFavorite.
 */
package cn.solleza.dmprofile.ui;

import android.view.View;

class FavoriteDeleteClickListener implements View.OnClickListener {

    final FavoriteActivity activity;

    FavoriteDeleteClickListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.deleteFavorite(activity.deleteDialog.getPosition());
    }
}
