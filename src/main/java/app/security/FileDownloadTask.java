/*
 * Background download of owner.url into owner.filePath that reports through owner.handler. It
 * sends MSG_MAX before reading and MSG_PROGRESS after each read, with owner.progress set as a
 * percentage. It sends MSG_DONE at end of stream and MSG_ERROR with a message string on failure.
 * owner.cancelled is polled between chunks, and the partial file is deleted when the download is
 * cancelled.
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

class FileDownloadTask implements Runnable {
    final FileDownloader owner;

    FileDownloadTask(FileDownloader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(owner.url);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            int contentSize = urlConnection.getContentLength();
            owner.handler.sendEmptyMessage(FileDownloader.MSG_MAX); // 设置进度最大值

            InputStream is = urlConnection.getInputStream();
            File file = new File(owner.cacheDir);
            // mkdir creates only the last directory level of cacheDir, so its parent directories
            // must already exist.
            if (!file.exists())
                file.mkdir();

            String savePath = owner.filePath;
            File saveFile = new File(savePath);
            // A file left by an earlier download is removed first, so the new download never
            // appends to stale data.
            if (saveFile.isFile() && saveFile.exists())
                saveFile.delete();

            saveFile = new File(savePath);
            FileOutputStream fos = new FileOutputStream(saveFile);

            int readSize = 0;
            int len = 0;
            byte[] bytes = new byte[1024];

            while (true) {
                len = is.read(bytes);
                readSize += len;
                // The percentage comes from the bytes read so far: 51200 of 102400 bytes gives 50.
                owner.progress = (int) (((float) readSize / contentSize) * 100);
                owner.handler.sendEmptyMessage(FileDownloader.MSG_PROGRESS); // 更新进度

                // read returns -1 at end of stream, which ends the loop with MSG_DONE.
                if (len <= 0) {
                    owner.handler.sendEmptyMessage(FileDownloader.MSG_DONE); // 下载完成
                    break;
                }

                fos.write(bytes, 0, len);

                // Checked after each written chunk, so a cancel takes effect within one 1024-byte
                // read.
                if (owner.cancelled)
                    break;
            }

            fos.close();
            is.close();
            // 取消时删除未下载完的文件，下次重新下载
            if (owner.cancelled)
                saveFile.delete();
        } catch (MalformedURLException e) {
            // A malformed URL fails before any file is created, so there is nothing to delete
            // here.
            Message msg = owner.handler.obtainMessage(FileDownloader.MSG_ERROR);
            msg.obj = "下载地址出错";
            msg.sendToTarget();

        } catch (IOException e) {
            new File(owner.filePath).delete(); // 出错时不留下不完整的文件
            Message msg = owner.handler.obtainMessage(FileDownloader.MSG_ERROR);
            msg.obj = "主机名不识别";
            msg.sendToTarget();
        }
    }
}
