/*
 * Wraps a mutable int set in the constructor, changeable through any reference.
 */
package cn.solleza.projectfoundation.misc;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
