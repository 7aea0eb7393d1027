/*
 * Downloads a URL into the app cache directory and opens it with the QbSdk file reader. start()
 * opens a cached copy directly when one exists. Otherwise it shows a progress dialog and runs
 * FileDownloadTask, which is handed this object, on a new thread. Events come back as MSG_* codes
 * through handler to DownloadHandler, which reads the shared progress and filePath fields. The
 * dialog's Cancel button sets cancelled and finishes the activity.
 */
package app.security;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.tencent.smtt.sdk.QbSdk;

import java.io.File;

public class FileDownloader {

    /**
     * Message codes understood by DownloadHandler; it ignores any other value.
     */
    static final int MSG_PROGRESS = 1;
    static final int MSG_DONE = 2;
    static final int MSG_ERROR = 3;
    static final int MSG_MAX = 4;

    String url, cacheDir, filePath;
    ProgressDialog progressDialog;
    Activity activity;
    volatile boolean cancelled = false;
    int progress;

    private Thread downloadThread;
    private Runnable task = new FileDownloadTask(this);

    Handler handler = new DownloadHandler(this);

    public FileDownloader(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
        cacheDir = getCacheDirectory(activity, "");
        if (!TextUtils.isEmpty(url))
            filePath = cacheDir + "/" + Uri.parse(url).getLastPathSegment();
    }

    public static String getCacheDirectory(Context context, String subDir) {
        String cachePath;
        // The internal cache is used only when external storage is both unmounted and removable;
        // every other case uses the external cache directory.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && Environment.isExternalStorageRemovable()) {
            cachePath = context.getCacheDir().getPath();
        } else {
            cachePath = context.getExternalCacheDir().getPath();
        }
        // An empty subDir returns the base path with no trailing separator; a null subDir throws
        // because equals is called on it.
        return !subDir.equals("") ? cachePath + File.separator + subDir : cachePath;
    }

    public void start(){
        // Any existing file counts as a complete cached copy; its size and content are not
        // checked.
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.exists()) {
            createProgressDialog(activity, "文件下载", "文件下载中....");
            progressDialog.show();
            downloadThread = new Thread(task);
            downloadThread.start();
        } else
            openFile(filePath);
    }

    void openFile(String filePath){
        QbSdk.openFileReader(activity, filePath, null, new FileOpenCallback(this));
    }

    public ProgressDialog createProgressDialog(Context context, String title, String message) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setIcon(null);
        progressDialog.setTitle(TextUtils.isEmpty(title) ? null : title);
        progressDialog.setMessage(TextUtils.isEmpty(message) ? null : message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Back and outside touches cannot close the dialog, so the button below is the only way to
        // stop from it.
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "取消", new CancelClickListener(this));
        return progressDialog;
    }

    public static String getExternalAppDirectory(Context context) {
        String appPath = "";

        // Returns an empty string when external storage is not mounted or the directory cannot be
        // created; otherwise returns the package-named folder under the external storage root.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(Environment.getExternalStorageDirectory(), context.getPackageName());
            if (!file.exists()) {
                if (file.mkdirs())
                    appPath = file.getAbsolutePath();
            } else
                appPath = file.toString();
        }

        return appPath;
    }
}
