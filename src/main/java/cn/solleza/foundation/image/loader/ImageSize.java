/*
 * Width and height for a resize; validate rejects either one being zero or negative.
 */
package cn.solleza.foundation.image.loader;

public abstract class ImageSize {
	public int width;
	public int height;
	
	public void validate() {
		if (width <= 0 || height <= 0) {
			throw new IllegalArgumentException("width or height must be positive . width = " + width
					+ " ,height = " + height);
		}
	}
}
