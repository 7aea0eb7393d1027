/*
 * Talks to the server for the e-learning attachments: it reports a learn percent, asks for the
 * attachment list, and fetches one attachment as a PDF file. A download first looks for a
 * non-empty file named after the attachment id in the app's storage and hands it back at once.
 * Otherwise it queues an OkHttp call, and FileDownloadCallback streams the body into that same
 * file, so a finished download serves later calls without the network.
 */
package com.drabera.skyplumage.e_learning;

import app.api.ApiRequest;
import app.api.NetworkUtils;

import app.security.Logger;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.Nullable;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import com.drabera.skyplumage.base.BaseApplication;
import com.drabera.skyplumage.base.ResponseCallback;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AttachmentDownloader 概要（附件下载器）
 */
public class AttachmentDownloader {

    /**
     * Sends the attachment id and percent under the keys declared at the bottom; if building the
     * JSON fails, the error is only logged and the request still goes out.
     */
    public static void reportLearnPercent(String resourceId, int progress,
                                          ResponseCallback callback) {
        JSONObject parameter = new JSONObject();
        try {
            parameter.put(ATTACHMENT_ID_KEY, resourceId);
            parameter.put(LEARN_PERCENT_KEY, progress);
        } catch (JSONException e) {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_ATTACHMENTS_PERCENT", parameter, callback);
    }

    static void loadAttachments(ResponseCallback callback) {
        JSONObject parameter = new JSONObject();
        ApiRequest.request("APP_ACCOUNT_ELEARN_ATTACHMENTS", parameter, callback);
    }

    /**
     * A cached file reaches onSuccess on the caller's thread before this method returns, while a
     * network result arrives later on an OkHttp worker thread, so listeners must cope with both.
     */
    public static void downloadAttachment(
            Context context, String attachmentId, String url, DownloadListener listener) {
        OkHttpClient httpClient = BaseApplication.httpClient;

        File target = new File(getDownloadDir(context), attachmentId + ".pdf");
        if (target.exists() && target.length() > 0) {
            listener.onSuccess(target);
        } else {
            url = NetworkUtils.buildWebAppUrl(url);
            Request request = new Request.Builder()
                    .url(url).build();
            httpClient.newCall(request).enqueue(
                    new FileDownloadCallback(listener, target));
        }
    }

    private static File getDownloadDir(Context context) {
        boolean externalAvailable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable();
        return externalAvailable ? context.getExternalFilesDir(null) : context.getFilesDir();
    }

    /**
     * For onError, code is the HTTP status, or -1 when the request failed without a response or
     * the body could not be saved.
     */
    public interface DownloadListener {

        void onProgress(long current, long total);

        void onSuccess(File file);

        void onError(int code, @Nullable String message);

    }

    private static final String ATTACHMENT_ID_KEY = "attachmentId";
    private static final String LEARN_PERCENT_KEY = "learnPercent";
}
