/*
 * Toggles the article scroll between the latest-comment title and the top. It uses positions
 * stored earlier by ScrollPositionRunnable: the title's initial position (targetLocation), the
 * scroll view's position (anchorLocation), and the status and title bar heights. It also uses
 * where the title landed after the first scroll (scrolledLocation, from CommentLocationRunnable).
 * While the title is below that landing spot the view scrolls down to it; otherwise it scrolls to
 * the top.
 */
package cn.solleza.dmarticle.ui;

import android.view.View;

import cn.solleza.foundation.log.AppLogger;

class ScrollToCommentClickListener implements View.OnClickListener {

    final ArticleActivity activity;

    ScrollToCommentClickListener(ArticleActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppLogger.debug("article", "location[1] " + activity.targetLocation[1]);
        AppLogger.debug("article", "location2[1]" + activity.anchorLocation[1]);
        int[] titleLocation = new int[2];
        activity.latestCommentTitle.getLocationOnScreen(titleLocation);
        AppLogger.debug("article ", "locationTemp " + titleLocation[1]);
        AppLogger.debug("article", "locationBottom[1]" + activity.scrolledLocation[1]);
        //当锁定位置未被初始化时，直接跳过此步
        if (activity.targetLocation[1] == 0) {
            return;
        }
        // If scrolledLocation is still 0 and the title is already at or above the bars, the title
        // check below fails and the view scrolls to the top.
        if (activity.scrolledLocation[1] == 0) {
            //当锁定位置未被初始化的时候
            if (titleLocation[1] > activity.titleBarHeight + activity.statusBarHeight) {
                // The offset is target minus anchor: a title at 1500 px with the scroll view at
                // 200 px gives smoothScrollTo(0, 1300), which brings the title to the top of the
                // scroll view.
                activity.refreshScrollView.getRefreshableView().smoothScrollTo(0, activity.targetLocation[1] - activity.anchorLocation[1]);
                // After 100 ms the scroll has moved the title, and its new screen position is
                // stored in scrolledLocation.
                activity.latestCommentTitle.postDelayed(new CommentLocationRunnable(this), 100);
                return;
            }
        }
        //当锁定位置已被初始化的时候
        if (activity.scrolledLocation[1] != 0 && titleLocation[1] > activity.scrolledLocation[1]) {
            activity.refreshScrollView.getRefreshableView().smoothScrollTo(0, activity.targetLocation[1] - activity.anchorLocation[1]);
        } else {
            activity.refreshScrollView.getRefreshableView().fullScroll(View.FOCUS_UP);
        }
    }
}
