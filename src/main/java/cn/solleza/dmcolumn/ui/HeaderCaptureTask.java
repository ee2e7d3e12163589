/*
 * Copies what headerTempImg draws into headerImg of a ColumnDetailActivity, by building the temp
 * view's drawing cache and passing that bitmap to BitmapUtils.applyTo.
 */
package cn.solleza.dmcolumn.ui;

import cn.solleza.foundation.util.BitmapUtils;

class HeaderCaptureTask implements Runnable {
    final ColumnDetailActivity activity;

    HeaderCaptureTask(ColumnDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.headerTempImg.buildDrawingCache();
        BitmapUtils.applyTo(activity.headerTempImg.getDrawingCache(), activity.headerImg);
    }
}
