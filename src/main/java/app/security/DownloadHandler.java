package app.security;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class DownloadHandler extends Handler {

    final FileDownloader owner;

    DownloadHandler(FileDownloader owner) {
        this.owner = owner;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 4: // 设置进度最大值
                owner.progressDialog.setMax(100);
                break;
            case 1: // 更新进度
                owner.progressDialog.setProgress(owner.progress);
                break;
            case 2: // 下载完成
                if (owner.progressDialog.isShowing())
                    owner.progressDialog.dismiss();
                owner.openFile(owner.filePath);
                break;
            case 3: // 出错提示
                String message = (String) msg.obj;
                Toast.makeText(owner.activity, message, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
