/*
 * Worker-thread body for ApkUpdater. It opens an HTTP connection to the update URL and streams the
 * body in 1 KB chunks into the target file. After each chunk it stores a percentage in
 * owner.progress and posts MSG_PROGRESS. A zero or negative read posts MSG_INSTALL, while a cancel
 * ends the loop without it. Malformed URLs and I/O failures are posted as MSG_ERROR with a text in
 * msg.obj.
 */
package app.security;

import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class DownloadTask implements Runnable {
  final ApkUpdater owner;

  DownloadTask(ApkUpdater apkUpdater) {
    owner = apkUpdater;
  }

  @Override
  public void run() {
    HttpURLConnection conn = null;

    try {
      URL fileUrl = new URL(owner.url);
      conn = (HttpURLConnection) fileUrl.openConnection();
      // 得到文件大小
      int fileSize = conn.getContentLength();

      // 设置进度条最大值
      owner.handler.sendEmptyMessage(ApkUpdater.MSG_MAX);
      InputStream is = conn.getInputStream();

      File dir = new File(owner.downloadDir);
      if (!dir.exists()) {
        dir.mkdir();
      }
      // 获得文件的保存路径
      String apkPath = owner.filePath;
      File apkFile = new File(apkPath);
      if (apkFile.isFile() && apkFile.exists()) {
        apkFile.delete();
      }

      File file = new File(apkPath);
      FileOutputStream fos = new FileOutputStream(file);
      byte buf[] = new byte[1024];
      int downloadSize = 0;

      do {
        // 读取数据
        int numread = is.read(buf);
        downloadSize += numread;
        // Progress is the share of the content length in percent: 51200 of 102400 bytes gives 50.
        owner.progress = (int) (((float) downloadSize / fileSize) * 100);
        // 更新进度条
        owner.handler.sendEmptyMessage(ApkUpdater.MSG_PROGRESS);
        if (numread <= 0) {
          // 下载完毕
          owner.handler.sendEmptyMessage(ApkUpdater.MSG_INSTALL);
          break;
        }
        // The cancelled flag is checked only between chunks, so a cancel takes effect after the
        // current write.
        fos.write(buf, 0, numread);
        // 直到用户取消
      } while (!owner.cancelled);
      // 关闭当前正在下载文件的输出流
      fos.close();
      is.close();
    } catch (MalformedURLException e) {
      // 发生错误发送消息提示用户
      Message msg = owner.handler.obtainMessage(ApkUpdater.MSG_ERROR);
      msg.obj = "下载地址出错";
      msg.sendToTarget();
    } catch (IOException e) {
      Message msg = owner.handler.obtainMessage(ApkUpdater.MSG_ERROR);
      msg.obj = "主机名不识别";
      msg.sendToTarget();
    }
  }
}
