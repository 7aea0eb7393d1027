/*
 * Decides how links opened inside the WebView are handled. Word, Excel, PowerPoint and PDF files
 * go to a FileDownloader, and every other non-null URL is loaded into the same WebView. When
 * handleSslError is called, it cancels the load.
 */
package com.drabera.skyplumage.partybuild;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import app.security.FileDownloader;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class DocumentOpeningWebViewClient extends WebViewClient {
    DocumentOpeningWebViewClient(CommonWebWithVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null) {
            // The match is a case-sensitive check on the end of the whole URL. A link ending in
            // ".PDF", or one with a query string after ".pdf", loads in the WebView instead.
            if (url.endsWith(".doc")
                    || url.endsWith(".docx")
                    || url.endsWith(".xls")
                    || url.endsWith(".xlsx")
                    || url.endsWith(".ppt")
                    || url.endsWith(".pptx")
                    || url.endsWith(".pdf")) {
                new FileDownloader(activity, url).start();
            } else {
                view.loadUrl(url);
            }
        }
        // Either way the URL is handled here, so the WebView must not load it again. A null URL
        // loads nothing and returns false.
        return url != null;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    public void handleSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops the load that hit the certificate error.
        handler.cancel();
    }

    private final CommonWebWithVideoActivity activity;
}
