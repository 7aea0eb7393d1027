/*
 * Stand-in for the X5 browser SDK (com.tencent.smtt.sdk, tbssdk): the real SDK downloads its
 * browser core from its maker's servers when the app starts, which can't be had here. Only the
 * members this app calls, over the platform's own WebView and file viewers.
 */
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
