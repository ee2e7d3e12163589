package cn.solleza.foundation.image.loader;

/**
 * use its {@link #width} and {@link #height} as values of dimens
 */
public class ResourceSize extends ImageSize{

}
