package cn.solleza.projectfoundation.url;

/**
 * The request UrlBuilder under this package's name.
 */
public class UrlBuilder extends cn.solleza.projectfoundation.request.UrlBuilder {
}
