package app.security;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好设置读写，两组写方法存入同一个文件
 */
public class PrefsHelper {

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

    public static void putBoolean2(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void putString2(String key, String value) {
        putString(key, value);
    }

    public static void putInt2(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }
}
