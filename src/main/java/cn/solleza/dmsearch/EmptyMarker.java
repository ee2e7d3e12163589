package cn.solleza.dmsearch;

/**
 * 空类标记
 */
public final class EmptyMarker {
}
