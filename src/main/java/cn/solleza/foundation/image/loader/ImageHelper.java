/*
 * Declares an empty package-private class with no fields or methods.
 */
package cn.solleza.foundation.image.loader;

class ImageHelper {
}
