/*
 * Empty package-private class with no members or behavior.
 */
package cn.solleza.foundation.customview;

class PlaceholderDialog {
}
