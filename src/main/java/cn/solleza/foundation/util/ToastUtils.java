package cn.solleza.foundation.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts from a text or a string resource, with an optional gravity. A null text shows an empty
 * toast.
 */
public class ToastUtils {

    public static void show(Context context, String text, int duration) {
        Toast.makeText(context, text == null ? "" : text, duration).show();
    }

    public static void show(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    public static void show(Context context, int resId, int duration, int gravity) {
        Toast toast = Toast.makeText(context, resId, duration);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
