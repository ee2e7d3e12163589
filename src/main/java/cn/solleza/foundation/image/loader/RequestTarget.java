/*
 * Relays Picasso's Target callbacks to the caller's ImageTarget. On success or failure it removes
 * itself from ImageLoader.pendingTargets, which drops the last strong reference the loader holds.
 */
package cn.solleza.foundation.image.loader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class RequestTarget implements Target {
	final ImageLoader owner;
	final TargetOptions options;
	
	RequestTarget(ImageLoader owner, TargetOptions options) {
		this.owner = owner;
		this.options = options;
	}

	@Override
	public void onBitmapFailed(Drawable drawable) {
		owner.pendingTargets.remove(this);
		options.target.onBitmapFailed(drawable);
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
		owner.pendingTargets.remove(this);
		options.target.onBitmapLoaded(bitmap);
	}

	@Override
	public void onPrepareLoad(Drawable drawable) {
		// The target stays registered here because the load is still in progress.
		options.target.onPrepareLoad(drawable);
	}

}
