package cn.solleza.foundation.util;

import android.graphics.Bitmap;

import cn.solleza.foundation.customview.CjjImageView;

public class ImageUtils {
    public static void drawBitmap(Bitmap bitmap, CjjImageView view) {
        BitmapUtils.applyTo(bitmap, view);
    }
}
