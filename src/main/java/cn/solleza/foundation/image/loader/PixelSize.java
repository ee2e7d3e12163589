package cn.solleza.foundation.image.loader;

/**
 * use its {@link #width} and {@link #height} as values of px
 */
public class PixelSize extends ImageSize{

}
