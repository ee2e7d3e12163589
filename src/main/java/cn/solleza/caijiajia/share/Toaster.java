/*
 * Shows one toast at a time. Each new toast cancels the previous one held in the static field, so
 * quick calls replace messages rather than queue them.
 */
package cn.solleza.caijiajia.share;

import android.content.Context;
import android.widget.Toast;

public class Toaster {

    private static Toast toast = null;

    public static void showToast(final Context context, final int strResId, final int duration) {
        Toaster.showToast(context, context.getString(strResId), duration);
    }

    public static void showToast(final Context context, final String text, final int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, text, duration);
        toast.show();
    }
}
