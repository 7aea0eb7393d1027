/*
 * Static accessors over one private SharedPreferences file of the application context. Every call
 * looks the file up again through AppContext. Writes use apply, so they return before the change
 * reaches disk, while later reads in the same process already see the new value.
 */
package app.security;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好设置读写
 */
public class PrefsHelper {

    /**
     * All keys share this one file name, so changing the name leaves values saved under the old
     * name unreachable.
     */
    private static final String NAME = "SkyPlumage";

    private PrefsHelper() {
    }

    private static SharedPreferences preferences() {
        return AppContext.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }
}
