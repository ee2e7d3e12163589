package cn.solleza.foundation.customview;

/**
 *空的存根
 */
class EmptyStub {
}
