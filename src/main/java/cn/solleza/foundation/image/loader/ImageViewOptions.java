/*
 * Options whose image ImageLoader draws into imageView, which must be non-null.
 */
package cn.solleza.foundation.image.loader;

import android.widget.ImageView;

public class ImageViewOptions extends ImageOptions {
	public ImageView imageView;
}
