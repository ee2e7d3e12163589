/*
 * Caller-side callbacks for loads with no view; RequestTarget forwards Picasso's Target events
 * here without the load source.
 */
package cn.solleza.foundation.image.loader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface ImageTarget {
	void onBitmapFailed(Drawable errorDrawable);
	void onBitmapLoaded(Bitmap bitmap);
	void onPrepareLoad(Drawable placeHolderDrawable);
}
