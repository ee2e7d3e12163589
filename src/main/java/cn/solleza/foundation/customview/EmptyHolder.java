/*
 * Declares EmptyHolder, a package-private class with no members.
 */
package cn.solleza.foundation.customview;

class EmptyHolder {
}
