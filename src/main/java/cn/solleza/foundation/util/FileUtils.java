package cn.solleza.foundation.util;

/**
 * Another name for utils.FileUtils.
 */
public class FileUtils extends cn.solleza.foundation.utils.FileUtils {
}
