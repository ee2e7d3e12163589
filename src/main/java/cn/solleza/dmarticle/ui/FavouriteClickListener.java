/*
 * Toggles the favourite state when a user id is stored: getMyArticle 0 adds the article to
 * favourites, and any other value removes it. Without a user id it opens the login route.
 * articleInfo must already be set, or the signed-in branch throws.
 */
package cn.solleza.dmarticle.ui;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.store.UserStore;

import org.apache.commons.lang3.StringUtils;

class FavouriteClickListener implements View.OnClickListener {
    final ArticleActivity activity;
    FavouriteClickListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isNotEmpty(UserStore.getInstance().getUserId())) {
            if (activity.articleInfo.getMyArticle() == 0) {
                activity.addFavourite();
            } else {
                activity.removeFavourite();
            }
        } else {
            ModuleLauncher.getInstance().launch(activity, "dmlife://login");
        }
    }
}
