package cn.solleza.foundation.prefs;

import android.content.Context;

public class PrefsHelper {
    protected static String getPreferencesName(Context context) {
        return context.getPackageName();
    }

    public static void putInt2(final Context context, final String key, final int value)
      {
        context.getSharedPreferences(getPreferencesName(context), Context.MODE_PRIVATE).edit().
                putInt(key, value).apply();
    }

    public static void putString2(final Context context, final String key, final String value){
        context.getSharedPreferences(getPreferencesName(context), Context.MODE_PRIVATE).edit().
                putString(key, value).apply();
    }

    public static void putBoolean2(final Context context, final String key, final boolean value){
        context.getSharedPreferences(getPreferencesName(context), Context.MODE_PRIVATE).edit().
                putBoolean(key, value).apply();

    }

    public static String getString2(final Context context, final String key, String defValue){
        return context.getSharedPreferences(getPreferencesName(context), Context.MODE_PRIVATE).getString(key,defValue);
    }

    public static String getString(final Context context, final String key, String defValue){
        return getString2(context, key, defValue);
    }

    public static void putString(final Context context, final String key, final String value){
        putString2(context, key, value);
    }

    public static boolean getBoolean2(final Context context, final String key, boolean defValue){
        boolean value = defValue;
        try {
            value = context.getSharedPreferences(getPreferencesName(context), Context.MODE_PRIVATE).getBoolean(key,defValue);
        } catch (Exception e) {
        }
        return value;
    }
}
