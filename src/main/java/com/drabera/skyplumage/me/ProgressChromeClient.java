/*
 * Watches page load progress in CommonWebActivity's WebView and posts message 1 to the activity's
 * handler once progress reaches 100, which hides the loading dialog.
 */
package com.drabera.skyplumage.me;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {
    final CommonWebActivity activity;

    ProgressChromeClient(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            // 网页加载完成
            activity.handler.sendEmptyMessage(1);
        }
        super.onProgressChanged(view, newProgress);
    }
}
