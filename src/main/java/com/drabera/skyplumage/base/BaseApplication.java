/*
 * Runs once at process start and fills static state that the rest of the app reads. That state is
 * the application context (also handed to AppContext), a Volley request queue that sends through
 * an OkHttp client, a private SharedPreferences file named SkyPlumage, and screen metrics in
 * DensityUtil. It also relaxes the VM StrictMode policy on Android 7.0 and later and registers
 * callbacks that keep ActivityStack in step with activity creation and destruction. Last, it
 * starts X5 web kernel setup through QbSdk. Code that reads these statics relies on this onCreate
 * having run first.
 */
package com.drabera.skyplumage.base;

import app.security.ActivityStack;
import app.security.AppContext;
import app.security.DensityUtil;
import app.api.NetworkStack;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;

import com.android.volley.RequestQueue;

import okhttp3.OkHttpClient;

import com.android.volley.toolbox.Volley;
import com.tencent.smtt.sdk.QbSdk;

/**
 * Sets up process-wide static state once at startup: the request queue, HTTP client, preferences
 * and screen metrics.
 */
public class BaseApplication extends Application {

    public static RequestQueue requestQueue;
    public static OkHttpClient httpClient;
    public static SharedPreferences preferences;

    private static Context appContext;

    public static boolean debugMode = true;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        AppContext.setAppContext(getApplicationContext());

        /*android 7.0以上的fileUriExpose策略不允许私人目录下的文件使用 file://path 的方式进行分享
         * 这里改为允许fileUri模式
         * */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // An empty builder installs a VM policy with every check off, which replaces any
            // earlier VM policy.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }

        // Activity lifecycle callbacks exist only from API 14, hence this check.
        if (Build.VERSION.SDK_INT >= 14) {
            registerActivityLifecycleCallbacks(new ActivityStackCallbacks());
        }
        // The client and queue are built together, so the queue's NetworkStack sends through this
        // same shared httpClient; the null check keeps a queue that already exists.
        if (requestQueue == null) {
            httpClient = new OkHttpClient.Builder()
                    .build();
            requestQueue = Volley.newRequestQueue(getApplicationContext(), new NetworkStack(httpClient));
        }
        if (preferences == null) {
            preferences = getSharedPreferences("SkyPlumage", MODE_PRIVATE);
        }
        initScreenMetrics();
        //以下代码X5内核初始化
        QbSdk.PreInitCallback callback = new X5InitCallback(this);
        QbSdk.initX5Environment(getApplicationContext(), callback);
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * Screen metrics are read once into DensityUtil statics, and nothing here refreshes them
     * later. The dp values are computed last because they read the pixel fields set just above.
     */
    private void initScreenMetrics() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        DensityUtil.density = dm.density;
        DensityUtil.densityDpi = dm.densityDpi;
        DensityUtil.screenWidth = dm.widthPixels;
        DensityUtil.screenHeight = dm.heightPixels;
        DensityUtil.screenWidthDp = DensityUtil.px2dp(getApplicationContext(), DensityUtil.screenWidth);
        DensityUtil.screenHeightDp = DensityUtil.px2dp(getApplicationContext(), DensityUtil.screenHeight);
    }


    /**
     * Adds each activity to ActivityStack when it is created and removes it when it is destroyed;
     * all other lifecycle events are ignored.
     */
    public class ActivityStackCallbacks implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityStack.getInstance().addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityStack.getInstance().removeActivity(activity);
        }
    }
}
