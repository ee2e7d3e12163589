package cn.solleza.dmarticle.ui;

import android.graphics.Rect;
import android.widget.ScrollView;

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
        ((ScrollView) parent.activity.refreshScrollView.getRefreshableView()).getLocationOnScreen(parent.activity.anchorLocation);
        Rect rect = new Rect();
        parent.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // commentCount receives the top of the visible window frame. Together with the 48 dp in
        // sourcePosition it forms the scroll threshold.
        parent.activity.commentCount = rect.top;
        parent.activity.sourcePosition = Utils.dpToPx(parent.activity, 48);
    }
}
