package cn.solleza.foundation.util;

import java.io.File;
import java.util.Locale;

/**
 * Folder size and deletion, used for the image cache.
 */
public class FileUtils {

    /**
     * Deletes everything under path, and the folder itself when deleteSelf is true.
     */
    public static boolean deleteDir(String path, boolean deleteSelf) {
        return delete(new File(path), deleteSelf);
    }

    private static boolean delete(File file, boolean deleteSelf) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        return !deleteSelf || file.delete();
    }

    /** 0 for a missing folder. */
    public static long getDirSize(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return dir.isFile() ? dir.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += getDirSize(child);
        }
        return size;
    }

    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024.0));
    }
}
