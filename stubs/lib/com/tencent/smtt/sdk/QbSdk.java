/*
 * Stand-in for the X5 browser SDK (com.tencent.smtt.sdk, tbssdk): the real SDK downloads its
 * browser core from its maker's servers when the app starts, which can't be had here. Only the
 * members this app calls, over the platform's own WebView and file viewers.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.HashMap;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean x5Core);
    }

    /** There is no X5 core to load: the platform's WebView is used, so init ends at once. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        callback.onCoreInitFinished();
        // Always false: no X5 core ever loads, unlike the real SDK.
        callback.onViewInitFinished(false);
    }

    /** Opens a local document in the system's viewer for its type. */
    public static int openFileReader(Context context, String filePath, HashMap<String, String> extraParams,
                                     ValueCallback<String> callback) {
        File file = new File(filePath);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Echoes the path at once; 0 is always returned.
        callback.onReceiveValue(filePath);
        return 0;
    }
}
