/*
 * Runs download events on the handler's thread and applies them to the owner's progress dialog: it
 * sets the range, updates the progress, opens the finished file or shows an error toast.
 */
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
            case FileDownloader.MSG_MAX: // 设置进度最大值
                // The maximum is always 100, whatever the message carries.
                owner.progressDialog.setMax(100);
                break;
            case FileDownloader.MSG_PROGRESS: // 更新进度
                // Reads the shared progress field, not the message arguments, so the sender must
                // store progress before posting this code.
                owner.progressDialog.setProgress(owner.progress);
                break;
            case FileDownloader.MSG_DONE: // 下载完成
                if (owner.progressDialog.isShowing())
                    owner.progressDialog.dismiss();
                owner.openFile(owner.filePath);
                break;
            case FileDownloader.MSG_ERROR: // 出错提示
                // The sender must put a String in obj; any other type fails the cast.
                String message = (String) msg.obj;
                Toast.makeText(owner.activity, message, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
