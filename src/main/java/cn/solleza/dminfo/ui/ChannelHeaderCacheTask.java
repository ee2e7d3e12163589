/*
 * Copies the temporary header image's drawing cache onto the visible channel header image, using
 * BitmapUtils.applyTo on the UI thread.
 */
package cn.solleza.dminfo.ui;

import cn.solleza.foundation.util.BitmapUtils;

class ChannelHeaderCacheTask implements Runnable {
    final ChannelDetailActivity activity;

    ChannelHeaderCacheTask(ChannelDetailActivity pActivity) {
        activity = pActivity;
    }

    @Override
    public void run() {
        activity.headerChannelTempImage.buildDrawingCache();
        BitmapUtils.applyTo(activity.headerChannelTempImage.getDrawingCache(), activity.headerChannelImage);
    }
}
