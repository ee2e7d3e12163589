package cn.solleza.foundation.util;

import android.graphics.Bitmap;

import cn.solleza.foundation.customview.CjjImageView;

/**
 * Shows a copy of a drawing-cache bitmap in the view, since the cache is reused. A null bitmap
 * (view not laid out yet) is ignored.
 */
public class BitmapUtils {

    public static void applyTo(Bitmap bitmap, CjjImageView view) {
        if (bitmap != null) {
            view.setImageBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false));
        }
    }
}
