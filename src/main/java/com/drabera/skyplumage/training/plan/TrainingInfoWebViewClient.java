/*
 * Web view client for the training-info activity. It keeps link navigation inside the WebView and
 * cancels the load on any SSL certificate error.
 */
package com.drabera.skyplumage.training.plan;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TrainingInfoWebViewClient extends WebViewClient {
  final TrainingAllInfoActivty activity;

  TrainingInfoWebViewClient(TrainingAllInfoActivty activity) {
    this.activity = activity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Returning false lets the WebView load the URL itself rather than handing it to another app.
    return false;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
  }

  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    // cancel() stops the load, so a page with a certificate error is not shown.
    handler.cancel();
  }
}
