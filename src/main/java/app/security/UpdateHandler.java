/*
 * Receives ApkUpdater's MSG_* messages on the Looper of the thread that created the updater.
 * Progress messages update the dialog, completion starts the install, errors show a toast, and
 * MSG_MAX sets the bar's maximum.
 */
package app.security;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class UpdateHandler extends Handler {
  final ApkUpdater owner;

  UpdateHandler(ApkUpdater apkUpdater) {
    owner = apkUpdater;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case ApkUpdater.MSG_INSTALL:
        // 下载完毕，系统开始安装
        owner.install();
        break;
      case ApkUpdater.MSG_PROGRESS:
        // 更新进度对话框数值
        owner.progressDialog.setProgress(owner.progress);
        break;
      case ApkUpdater.MSG_ERROR:
        // 下载出错
        String text = (String) msg.obj;
        Toast.makeText(owner.activity, text, Toast.LENGTH_SHORT).show();
        break;
      // The maximum is fixed at 100 because DownloadTask already reports progress as a percentage.
      case ApkUpdater.MSG_MAX:
        // 修改进度对话框的最大值
        owner.progressDialog.setMax(100);
        break;
    }
  }
}
