/*
 * Declares a final class with no members, so it holds nothing.
 */
package cn.solleza.dmprofile;

public final class DimenResources {
}
