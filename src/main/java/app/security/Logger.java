/*
 * Wraps android.util.Log. Each method writes to logcat only when LogConfig.enabled is true,
 * prefixing the tag with TAG_PREFIX, so tag "Main" appears as "SkyPlumage/Main". Every method
 * always passes the same text to writeLog, whether or not logcat output is on.
 */
package app.security;

import android.util.Log;

import com.drabera.skyplumage.base.BaseApplication;

/**
 * LOG日志打印工具
 *
 */
public class Logger {

    public static class LogConfig {

        /**
         * TAG前缀，logcat输出的TAG会统一增加此前缀
         */
        public static String TAG_PREFIX = "SkyPlumage/";

        /**
         * 是否启用log输出
         */
        static boolean enabled = BaseApplication.debugMode;
    }

    private Logger() {
    }

    /**
     * 输出信息级别的log日志
     *
     * @param tag 调用者自定义的TAG，通常建议使用Activity或View等界面全名
     * @param msg 要输出的日志信息
     */
    public static void info(String tag, String msg) {
        if (LogConfig.enabled) {
            Log.i(LogConfig.TAG_PREFIX + tag, msg);
        }
        writeLog(tag, msg);
    }

    /**
     * 输出调试级别的log日志
     *
     * @param tag 调用者自定义的TAG，通常建议使用Activity或View等界面全名
     * @param msg 要输出的日志信息
     */
    public static void debug(String tag, String msg) {
        if (LogConfig.enabled) {
            Log.d(LogConfig.TAG_PREFIX + tag, msg);
        }
        writeLog(tag, msg);
    }

    /**
     * 输出异常信息
     *
     * @param tag 调用者自定义的TAG，通常建议使用Activity或View等界面全名
     * @param msg 要输出的日志信息
     */
    public static void error(String tag, String msg) {
        if (LogConfig.enabled) {
            Log.e(LogConfig.TAG_PREFIX + tag, msg);
        }
        writeLog(tag, msg);
    }

    /**
     * 输出捕获的异常
     *
     * @param e 要输出的异常
     */
    public static void error(Throwable e) {
        if (LogConfig.enabled) {
            // Logcat gets the full stack trace, while writeLog receives only String.valueOf(e).
            Log.e(LogConfig.TAG_PREFIX + "Exception", Log.getStackTraceString(e));
        }
        writeLog("Exception", String.valueOf(e));
    }

    /**
     * 额外的日志输出，目前不做任何处理
     *
     * @param tag 调用者自定义的TAG，通常建议使用Activity或View等界面全名
     * @param msg 要输出的日志信息
     */
    public static void writeLog(String tag, String msg) {
    }

    /**
     * Ignores its argument regardless of LogConfig.enabled.
     */
    public static void trace(String msg) {
    }
}
