package cn.solleza.projectfoundation.util;

/**
 * The request UrlBuilder under this package's name.
 */
public class UrlBuilder extends cn.solleza.projectfoundation.request.UrlBuilder {
}
