package cn.solleza.dmarticle.ui;

import android.graphics.Rect;

import cn.solleza.foundation.util.Utils;

class ScrollPositionRunnable implements Runnable {

    final ArticleWebChromeClient parent;

    ScrollPositionRunnable(ArticleWebChromeClient parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // ScrollToCommentClickListener scrolls by targetLocation y minus anchorLocation y.
        parent.activity.latestCommentTitle.getLocationOnScreen(parent.activity.targetLocation);
        parent.activity.refreshScrollView.getRefreshableView().getLocationOnScreen(parent.activity.anchorLocation);
        Rect rect = new Rect();
        parent.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // statusBarHeight receives the top of the visible window frame. Together with the 48 dp
        // title bar in titleBarHeight it forms the scroll threshold.
        parent.activity.statusBarHeight = rect.top;
        parent.activity.titleBarHeight = Utils.dpToPx(parent.activity, 48);
    }
}
