/*
 * Package-private empty class with no members or behavior.
 */
package cn.solleza.projectfoundation.adapter;

class Placeholder {
}
