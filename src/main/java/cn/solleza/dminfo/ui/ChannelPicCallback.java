/*
 * Acts both as the JSON callback for the channel's details and as the image target for the channel
 * picture. A successful reply asks the header view to load the picture with this object as target.
 * When the bitmap arrives it is put into the header background and the temporary channel image,
 * and then the header cache task runs. Failed image loads and the placeholder stage are ignored.
 */
package cn.solleza.dminfo.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.image.loader.ImageTarget;
import cn.solleza.foundation.image.loader.TargetOptions;
import cn.solleza.foundation.log.AppLogger;
import cn.solleza.projectfoundation.model.Channel;

import com.squareup.okhttp.Request;

/**
 * The channel's facts: its picture is shown in the header, and a drawing-cache copy of it becomes
 * the header background.
 */
class ChannelPicCallback extends JsonCallback<Channel> implements ImageTarget {
    final ChannelDetailActivity activity;

    ChannelPicCallback(ChannelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Channel channel) {
        TargetOptions target = new TargetOptions();
        // Making this object the target is what brings the loaded bitmap back to onBitmapLoaded
        // below.
        target.target = this;
        activity.headerBackground.loadUrlWithListener(channel.getChannelPicUrl(), target);
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {
        AppLogger.error("channelDetail", "get channel info fail", e);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        activity.headerBackground.setImageBitmap(bitmap);
        activity.headerChannelTempImage.setImageBitmap(bitmap);
        // The task is run directly on this thread, after both views already hold the new bitmap.
        new ChannelHeaderCacheTask(activity).run();
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
