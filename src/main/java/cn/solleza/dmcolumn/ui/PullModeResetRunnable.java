/*
 * Posted by CategoryLoadCallback one second after it loads a category that is not the last one and
 * has a nonzero lowIndex; it then lets the column list be pulled both ways.
 */
package cn.solleza.dmcolumn.ui;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

class PullModeResetRunnable implements Runnable {

    final CategoryLoadCallback parent;

    PullModeResetRunnable(CategoryLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.activity.columnList.setMode(Mode.BOTH);
    }
}
