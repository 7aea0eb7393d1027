/*
 * Hides the web activity's progress dialog once a page reports full progress, by posting message 1
 * to its handler. Progress values below 100 are ignored.
 */
package com.drabera.skyplumage.partybuild;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class ProgressWebChromeClient extends WebChromeClient {
    ProgressWebChromeClient(CommonWebWithVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            activity.handler.sendEmptyMessage(1);
        }
        super.onProgressChanged(view, newProgress);
    }

    private final CommonWebWithVideoActivity activity;
}
