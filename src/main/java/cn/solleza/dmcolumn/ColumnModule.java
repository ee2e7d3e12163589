/*
 * Declares an empty final class with no fields or methods, and it can't be subclassed.
 */
package cn.solleza.dmcolumn;

public final class ColumnModule {
}
