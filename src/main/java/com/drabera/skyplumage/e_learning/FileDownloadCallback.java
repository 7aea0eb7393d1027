/*
 * Receives the OkHttp result for one attachment download and copies the body into the target file,
 * reporting progress per chunk and ending with onSuccess or onError on the listener.
 */
package com.drabera.skyplumage.e_learning;

import app.security.Logger;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

final class FileDownloadCallback implements Callback {

    FileDownloadCallback(AttachmentDownloader.DownloadListener  listener, File targetFile) {
        this.listener = listener;
        this.targetFile = targetFile;
    }


    @Override
    public void onFailure(Call call, IOException e) {
        listener.onError(-1, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response ) throws IOException {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        int code = response.code();
        Logger.debug("Response.code --> ",String.valueOf(code) );
        // Any status other than 200, including other 2xx codes, goes to onError with that status
        // and no message, and the body is closed without being read.
        if (HttpURLConnection.HTTP_OK != code) {
            response.close();
            listener.onError(code, null);
            return;
        }
        byte[] buf=new byte[1024 * 4];
        // OkHttp gives -1 here when the length is unknown, and that value is then passed as total
        // to every onProgress call.
        long max = response.body().contentLength();
        long current = 0;
        try {
            //文件的总长度
            Log.e("111","total------>"+max);
            inputStream = response.body().byteStream();
            fileOutputStream = new FileOutputStream(targetFile);
            int read;
            // Each read takes up to 4 KB; if every read fills the buffer, a 10000-byte body
            // reports 4096, then 8192, then 10000 as current.
            while((read = inputStream.read(buf)) != -1){
                current += read;
                fileOutputStream.write(buf, 0, read);
                //当前已经下载的长度
                Log.e("111","current------>"+current);
                listener.onProgress(current,max);
            }
            fileOutputStream.flush();
            listener.onSuccess(targetFile);
        } catch (IOException e) {
            Log.e("111",e.toString());
            // 删除不完整的文件，避免下次被当作已下载
            targetFile.delete();
            // -1, as in onFailure: this failure has no HTTP status.
            listener.onError(-1, e.getMessage());
        }
        finally {
            // Both streams are closed whichever path ran; a failure while closing is only logged
            // and never reaches the listener.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                Log.e("111",e.toString());
            }
        }
    }

    final AttachmentDownloader.DownloadListener listener;

    final File targetFile;
}
