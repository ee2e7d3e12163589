/*
 * Declares a final class with no members besides Java's implicit public no-argument constructor.
 */
package cn.solleza.dmarticle;

public final class PlaceholderResources {
}
