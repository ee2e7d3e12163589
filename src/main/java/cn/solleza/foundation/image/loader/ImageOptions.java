/*
 * Per-request placeholder, error image and size; ids of 0 or below count as unset.
 */
package cn.solleza.foundation.image.loader;

import android.graphics.drawable.Drawable;

public class ImageOptions {
	public int placeholderResId = -1;
	public int errorResId = -1;
	public Drawable placeholder;
	public Drawable errorImage;
	public ImageSize size;
}
