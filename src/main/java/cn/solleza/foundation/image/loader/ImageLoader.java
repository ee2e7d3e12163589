/*
 * Builds Picasso requests for a URI or a drawable resource id and delivers the result into an
 * ImageView or a caller's ImageTarget. Every public load method reaches loadImage, which requires
 * setConfig to have been called first. loadImage then applies the offline rule, placeholder, error
 * image and resize, and picks the destination from the options subclass. Target loads are wrapped
 * in a RequestTarget that stays in pendingTargets until it reports success or failure.
 */
package cn.solleza.foundation.image.loader;

import android.net.Uri;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import cn.solleza.foundation.util.Utils;

/**
 * mannage load images
 */
public class ImageLoader {
	private static ImageLoader instance;
	/**
	 * Null until setConfig is called; loadImage throws through ensureInitialized while it is null.
	 */
	private LoaderConfig config;
	/** Picasso holds targets weakly, so each is held here until its load ends. */
	final java.util.Set<Target> pendingTargets = new java.util.HashSet<>();

	private ImageLoader() {
	}

	/**
	 * The second null check inside the lock stops two threads that both saw null from each
	 * creating an instance.
	 */
	public static ImageLoader getInstance() {
		if (instance == null) {
			synchronized (ImageLoader.class) {
				if (instance == null) {
					instance = new ImageLoader();
				}
			}
		}
		return instance;
	}

	private Target createTarget(TargetOptions options) {
		Target target = new RequestTarget(this, options);
		pendingTargets.add(target);
		return target;
	}

	/**
	 * A resourceId of 0 selects the URI; loadResource passes only positive ids, so the two sources
	 * never mix.
	 */
	private void loadImage(Uri uri, ImageOptions options, int resourceId, Callback callback) {
		ensureInitialized();
		RequestCreator request;
		if (resourceId == 0) {
			request = config.picasso.load(uri);
		} else {
			request = config.picasso.load(resourceId);
		}
		applyNetworkPolicy(request);
		if (options != null) {
			// A Drawable plus a positive id for the same role is rejected. Ids default to -1, so
			// any value up to 0 counts as unset.
			if (options.placeholder != null && options.placeholderResId > 0) {
				throw new IllegalArgumentException("Placeholder image has multiple-values .");
			}
			if (options.errorImage != null && options.errorResId > 0) {
				throw new IllegalArgumentException("Eroor image has multiple-values .");
			}
			if (options.placeholder != null) {
				request.placeholder(options.placeholder);
			}
			if (options.placeholderResId > 0) {
				request.placeholder(options.placeholderResId);
			}
			if (options.errorImage != null) {
				request.error(options.errorImage);
			}
			if (options.errorResId > 0) {
				request.error(options.errorResId);
			}
			if (options.size != null) {
				options.size.validate();
				// ResourceSize fields are dimension resource ids resolved to pixels through the
				// context; any other size is cast to PixelSize and used as raw pixels.
				if (options.size instanceof ResourceSize) {
					ResourceSize rSize = (ResourceSize) options.size;
					request.resize(Utils.resolveDimension(config.context, rSize.width), Utils.resolveDimension(config.context, rSize.height));
				} else {
					PixelSize pSize = (PixelSize) options.size;
					request.resize(pSize.width, pSize.height);
				}
			}
			// Only these two subclasses call into, which is what starts a Picasso load. With null
			// options or a plain ImageOptions, the request is built but never run.
			if (options instanceof ImageViewOptions) {
				Utils.checkNotNull(((ImageViewOptions) options).imageView, "ImageView must not be null!");
				request.into(((ImageViewOptions) options).imageView, callback);
			}
			if (options instanceof TargetOptions) {
				Utils.checkNotNull(((TargetOptions) options).target, "Target must not be null!");
				request.into(createTarget((TargetOptions) options));
			}
		}
	}

	/**
	 * Switches to cache-only loading when the policy mask lacks the current network's bit. For
	 * example, WIFI_POLICY (120) on MOBILE_2G (1) gives 0. A null network type leaves Picasso's
	 * default in place.
	 */
	private void applyNetworkPolicy(RequestCreator request) {
		NetworkType type = Utils.getNetworkType(config.context);
		if (type != null && !RefreshPolicy.isAllowed(config.policy, type)) {
			request.networkPolicy(NetworkPolicy.OFFLINE);
		}
	}

	private void ensureInitialized() {
		Utils.checkNotNull(config, "Please init loaderConfiguration at once!");
	}

	public void loadResource(int resourceId, ImageOptions options) {
		if (resourceId <= 0) {
			throw new IllegalArgumentException("resourceId value must be positive.");
		}
		loadImage(null, options, resourceId, null);
	}

	public void load(Uri uri, ImageOptions options, Callback callback) {
		loadImage(uri, options, 0, callback);
	}

	public void setConfig(LoaderConfig config) {
		this.config = config;
	}

	/**
	 * The policy is read on every request, so a change affects later loads; before setConfig the
	 * call does nothing.
	 */
	public void setNetworkPolicy(RefreshPolicy policy) {
		if (config != null) {
			config.policy = policy;
		}
	}

	public void loadUrl(String uri, ImageOptions options) {
		load(Uri.parse(uri), options, null);
	}

	public void loadUrl(String uri, ImageOptions options, Callback callback) {
		load(Uri.parse(uri), options, callback);
	}
}
