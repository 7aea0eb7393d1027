/*
 * Static helpers for connectivity checks, web-app URLs and turning images into Base64 text.
 * Connectivity splits into Wi-Fi, where the WifiManager must be enabled and associated with a
 * network, and mobile, meaning any active connected network while Wi-Fi is not connected. Images
 * go from file path to decoded Bitmap, then JPEG bytes, then a Base64 string. A failure along the
 * way gives an empty string or null.
 */
package app.api;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresPermission;
import android.util.Base64;

import app.security.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class NetworkUtils {

    private NetworkUtils() {

    }

    public static String buildWebAppUrl(String path) {
        // Plain concatenation: buildWebAppUrl("page.html") yields WEBAPP_URL followed directly by
        // "page.html", so the path should not begin with "/".
        return ApiConstants.WEBAPP_URL + path;
    }

    @RequiresPermission(allOf = {Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE})
    public static boolean isNetworkAvailable(@NonNull Context context) {
        // isMobileConnected already excludes a connected Wi-Fi, so at most one of the two branches
        // is true.
        return isWifiConnected(context) || isMobileConnected(context);
    }

    public static boolean isWifiEnabled(@NonNull Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        // Reports only whether the Wi-Fi radio is on, not whether it is connected to a network.
        return manager != null && manager.isWifiEnabled();
    }

    @RequiresPermission(Manifest.permission.ACCESS_WIFI_STATE)
    public static boolean isWifiConnected(@NonNull Context context) {
        boolean isWifiEnabled = false;
        WifiManager manager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (manager != null && manager.isWifiEnabled()) {//先判断wifi系统是否开启
            WifiInfo wifiinfo = manager.getConnectionInfo();
            if (wifiinfo != null) {
                // getNetworkId returns -1 when not associated with any network, so Wi-Fi that is
                // enabled but unconnected counts as not connected.
                if (wifiinfo.getNetworkId() != -1) {
                    isWifiEnabled = true;
                }
            }
        }
        return isWifiEnabled;
    }

    @RequiresPermission(allOf = {Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE})
    public static boolean isMobileConnected(@NonNull Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        // Any active connected network counts here, not only cellular, as long as Wi-Fi is not
        // connected.
        return (network != null && network.isConnected()) && !isWifiConnected(context);
    }

    public static String imageFileToBase64(File file) {
        String path = file.getPath();
        return imagePathToBase64(path);
    }

    public static String imagePathToBase64(String path) {
        Bitmap bitmap = null;
        // A null or empty path skips decoding, so the result is "".
        if (path != null && path.length() > 0) {
            bitmap = decodeBitmapFile(path);
        }
        if (bitmap == null) {
            return "";
        }
        String imageBase64 = bitmapToBase64(bitmap);
        return imageBase64;
    }


    public static String bitmapToBase64(Bitmap bitmap) {

        String reslut = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            // JPEG at quality 100; JPEG has no alpha channel, so transparency in the bitmap is
            // lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            baos.flush();
            baos.close();

            byte[] bitmapBytes = baos.toByteArray();
            // Base64.DEFAULT inserts line breaks into the output. Any exception leaves the result
            // null, unlike the "" returned for a missing image.
            reslut = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
        } catch (Exception e) {
            // on failure the result stays null
        } finally {
            if (baos != null) {
                try {
                    // Closing a ByteArrayOutputStream has no effect, so repeating flush and close
                    // here changes nothing.
                    baos.flush();
                    baos.close();
                } catch (IOException e) {
                    Logger.error(e);

                }
            }
        }
        return reslut;
    }

    public static Bitmap decodeBitmapFile(String path) {
        Bitmap bitmap = null;
        try {
            // decodeFile returns null for a missing or undecodable file, and any exception is
            // swallowed, so callers see null in both cases.
            bitmap = BitmapFactory.decodeFile(path);
        } catch (Exception e) {

        }
        return bitmap;
    }


}
