/*
 * Wraps a mutable int, starting at 0, shared by reference.
 */
package cn.solleza.projectfoundation.misc;

public class CounterHolder {
    public int value = 0;
}
