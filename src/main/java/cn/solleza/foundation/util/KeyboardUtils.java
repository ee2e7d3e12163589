/*
 * Gets the input method service from the activity and asks it to hide or show the soft keyboard
 * for the view that has focus at the time of the call.
 */
package cn.solleza.foundation.util;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens or closes the soft keyboard for the activity's focused view; nothing happens when no view
 * has focus.
 */
public class KeyboardUtils {

    private static InputMethodManager manager(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hide(Activity activity, IBinder windowToken) {
        manager(activity).hideSoftInputFromWindow(windowToken, 0);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            hide(activity, view.getWindowToken());
        }
    }

    public static void showKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may
            // ignore it or close the keyboard later.
            manager(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
