package cn.solleza.dminfo.ui;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.store.UserStore;

import org.apache.commons.lang3.StringUtils;

/**
 * Signed out: login. Signed in: adds the subject to the favourites (favoriteSubject) or removes it
 * (unfavoriteSubject), by the state shown.
 */
class FavoriteClickListener implements View.OnClickListener {
    final SubjectDetailActivity activity;

    FavoriteClickListener(SubjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isEmpty(UserStore.getInstance().getUserId())) {
            ModuleLauncher.getInstance().launch(activity, "dmlife://login");
        } else if (activity.favorited) {
            activity.unfavoriteSubject();
        } else {
            activity.favoriteSubject();
        }
    }
}
