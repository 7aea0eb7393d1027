/*
 * Static helpers for screen units and the soft keyboard. The public metric fields are only
 * declared here, and nothing in this class assigns them.
 */
package app.security;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 屏幕尺寸与软键盘
 */
public class DensityUtil {

    public static float density;
    public static int densityDpi;
    public static int screenWidth;
    public static int screenHeight;
    public static int screenWidthDp;
    public static int screenHeightDp;

    private DensityUtil() {
    }

    /**
     * PX转DP
     */
    public static int px2dp(Context context, int pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value: 300 px at density 2.0 gives
        // 150.5, which becomes 150, and 301 px gives 151.0, which becomes 151.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 隐藏当前焦点的软键盘
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so the call does nothing.
        if (view != null) {
            InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
