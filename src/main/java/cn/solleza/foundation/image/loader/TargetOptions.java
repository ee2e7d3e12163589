/*
 * Options whose result ImageLoader hands to target, which must be non-null.
 */
package cn.solleza.foundation.image.loader;

public class TargetOptions extends ImageOptions {
	public ImageTarget target;
}
