/*
 * Downloads an APK from a URL into the app's external files directory while showing a horizontal
 * progress dialog, then launches the system installer. download() shows the dialog and starts a
 * worker thread running DownloadTask. That task reports through UpdateHandler, this object's
 * Handler, using the MSG_* codes; the handler updates the dialog and calls install() when the
 * download completes. The worker and the cancel button share the volatile cancelled flag, and
 * progress is written by the worker and read on the handler's thread.
 */
package app.security;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;

public class ApkUpdater {
  static final int MSG_PROGRESS = 1;
  static final int MSG_INSTALL = 2;
  static final int MSG_ERROR = 3;
  static final int MSG_MAX = 4;

  private Thread downloadThread;
  Activity activity;
  String url;
  String downloadDir;
  String filePath;  // 文件路径
  ProgressDialog progressDialog;
  int progress;
  volatile boolean cancelled = false;

  Handler handler = new UpdateHandler(this);

  private Runnable downloadRunnable = new DownloadTask(this);

  public ApkUpdater(Activity activity, String url) {
    this.activity = activity;
    this.url = url;
    this.downloadDir = getDownloadDir(activity);
    if(!TextUtils.isEmpty(url)) {
      // The saved file keeps the URL's last path segment as its name, e.g. a URL ending in
      // /app-2.apk is saved as downloadDir + "/app-2.apk". filePath stays null when the URL is
      // empty.
      filePath = downloadDir + "/" + url.substring(url.lastIndexOf("/") + 1);
    }
  }

  public void download(String title, String message) {
    // 显示下载对话框
    showProgressDialog(activity, title, message);
    progressDialog.show();

    // 启动线程来执行下载任务
    downloadThread = new Thread(downloadRunnable);
    downloadThread.start();
  }

  // 安装已下载的更新包
  final void install() {
    File apkFile = new File(filePath);
    // 如果文件不存在，直接返回
    if (!apkFile.exists()) {
      return;
    }

    Intent intent = new Intent();

    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setAction(Intent.ACTION_VIEW);
    Uri uri;
    //判读版本是否在7.0以上
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      //临时添加一个读取权限
      uri = FileProvider.getUriForFile(activity, Constants.FILE_PROVIDER_AUTHORITY, apkFile);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      intent.setDataAndType(uri,"application/vnd.android.package-archive");
    } else {
      intent.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
    }
    //执行动作
    activity.startActivity(intent);

    activity.finish();
    System.gc();
  }

  public ProgressDialog showProgressDialog(Context context, String title, String msg) {
    progressDialog = new ProgressDialog(context);
    progressDialog.setIcon(null);
    progressDialog.setTitle(TextUtils.isEmpty(title) ? null : title);
    progressDialog.setMessage(TextUtils.isEmpty(msg) ? null : msg);
    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    // Back press cannot dismiss the dialog, so the only way out is the button, whose
    // CancelListener stops the download and finishes the activity.
    progressDialog.setCancelable(false);
    progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "取消", new CancelListener(this));
    return progressDialog;
  }


  /**
   * 获取下载路径
   *
   * @param context 上下文
   * @return 若获取成功返回路径(并建立文件夹)；失败则为空字符串
   */
  public static String getDownloadDir(Context context) {
    String dir = "";

    boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

    if (sdCardExist) {
      File folder = context.getExternalFilesDir(null); // 应用自己的目录，不在共享存储中

      if (!folder.exists()) {
        if (folder.mkdirs()) {
          dir = folder.getAbsolutePath();
        }
      }
      else {
        dir = folder.toString();
      }
    }

    return dir;
  }

}
