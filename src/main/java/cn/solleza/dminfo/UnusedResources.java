/*
 * Declares a final class with no fields, methods or constants.
 */
package cn.solleza.dminfo;

public final class UnusedResources {
}
