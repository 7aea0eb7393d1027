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
      case 2:
        // 下载完毕，系统开始安装
        owner.install();
        break;
      case 1:
        // 更新进度对话框数值
        owner.progressDialog.setProgress(owner.progress);
        break;
      case 3:
        // 下载出错
        String text = (String) msg.obj;
        Toast.makeText(owner.activity, text, Toast.LENGTH_SHORT).show();
        break;
      case 4:
        // 修改进度对话框的最大值
        owner.progressDialog.setMax(100);
        break;
    }
  }
}
