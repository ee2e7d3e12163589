/*
 * Lists the four request kinds that HttpHelper maps to distinct calls.
 */
package cn.solleza.foundation.http;

public enum HttpMethod {
    GET, POST, DELETE, PUT
}
