/*
 * Static shortcuts over the app's private SharedPreferences file, which is named after the package
 * name. Each put writes with apply(), which updates memory at once and writes to disk in the
 * background.
 */
package cn.solleza.foundation.prefs;

import android.content.Context;

public class PrefsHelper {
    /**
     * Every helper uses this name, so all values share one preferences file per package.
     */
    protected static String getPreferencesName(Context context) {
        return context.getPackageName();
    }

    public static void putInt(final Context context, final String key, final int value)
      {
        context.getSharedPreferences(getPreferencesName(context), Context.MODE_PRIVATE).edit().
                putInt(key, value).apply();
    }

    public static void putString(final Context context, final String key, final String value){
        context.getSharedPreferences(getPreferencesName(context), Context.MODE_PRIVATE).edit().
                putString(key, value).apply();
    }

    public static void putBoolean(final Context context, final String key, final boolean value){
        context.getSharedPreferences(getPreferencesName(context), Context.MODE_PRIVATE).edit().
                putBoolean(key, value).apply();

    }

    public static String getString(final Context context, final String key, String defValue){
        return context.getSharedPreferences(getPreferencesName(context), Context.MODE_PRIVATE).getString(key,defValue);
    }

    /**
     * Any exception, such as ClassCastException when key holds a non-boolean value, is swallowed
     * and defValue is returned; getString has no such guard.
     */
    public static boolean getBoolean(final Context context, final String key, boolean defValue){
        boolean value = defValue;
        try {
            value = context.getSharedPreferences(getPreferencesName(context), Context.MODE_PRIVATE).getBoolean(key,defValue);
        } catch (Exception e) {
        }
        return value;
    }
}
