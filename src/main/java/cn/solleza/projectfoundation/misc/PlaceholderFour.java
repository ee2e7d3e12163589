/*
 * Declares an empty class with no fields or methods.
 */
package cn.solleza.projectfoundation.misc;

public class PlaceholderFour {
}
