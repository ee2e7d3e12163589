/*
 * Declares an empty final class with no constants or members.
 */
package cn.solleza.projectfoundation;

public final class AppConstants {
}
