package cn.solleza.foundation.util;

/**
 * Another name for ToastUtils.
 */
public class ToastHelper extends ToastUtils {
}
