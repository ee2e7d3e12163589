/*
 * ImageView that hands URL and drawable-resource loading to the shared ImageLoader. It passes a
 * lazily created ImageViewOptions that points back at this view and carries the placeholder. The
 * same options object goes with every load except loadUrlWithListener, so a placeholder set once
 * travels with each of those calls.
 */
package cn.solleza.foundation.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.solleza.foundation.image.loader.ImageLoader;
import cn.solleza.foundation.image.loader.ImageViewOptions;
import cn.solleza.foundation.image.loader.TargetOptions;

import com.squareup.picasso.Callback;

/**
 *
 * @info 简易的图片加载控件,可加载url图片、本地图片,并可指定placeholder
 */
public class CjjImageView extends ImageView {
    private ImageViewOptions request = null;

    public CjjImageView(Context context) {
        super(context);
    }

    public CjjImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CjjImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Creation is double-checked under a lock on the class; once created, the options object is
     * kept for the view's lifetime.
     */
    private ImageViewOptions ensureRequest() {
        if (request == null) {
            synchronized (CjjImageView.class) {
                if (request == null) {
                    request = new ImageViewOptions();
                    request.imageView = this;
                }
            }
        }
        return request;
    }

    public void loadResource(int resId) {
        ImageLoader.getInstance().loadResource(resId, ensureRequest());
    }

    public void loadUrl(String url) {
        ImageLoader.getInstance().loadUrl(url, ensureRequest());
    }

    /**
     * Uses the caller's TargetOptions instead of this view's options, so neither this view's
     * options nor its placeholder are passed.
     */
    public void loadUrlWithListener(String url, TargetOptions targetOption) {
        ImageLoader.getInstance().loadUrl(url, targetOption);
    }

    public void loadUrlWithCallback(String url, Callback callback) {
        ImageLoader.getInstance().loadUrl(url, ensureRequest(), callback);
    }

    /**
     * Returns this, so setPlaceholder(id).loadUrl(url) works in one chain.
     */
    public CjjImageView setPlaceholder(int placeholderResId) {
        ensureRequest();
        request.placeholderResId = placeholderResId;
        return this;
    }
}
