package cn.solleza.foundation.utils;

/**
 * Another name for util.ToastUtils.
 */
public class ToastUtils extends cn.solleza.foundation.util.ToastUtils {
}
