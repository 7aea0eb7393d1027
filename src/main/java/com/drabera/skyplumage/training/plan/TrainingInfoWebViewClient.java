package com.drabera.skyplumage.training.plan;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TrainingInfoWebViewClient extends WebViewClient {
  final TrainingAllInfoActivty activity;

  TrainingInfoWebViewClient(TrainingAllInfoActivty paramTrainingAllInfoActivty) {
    this.activity = paramTrainingAllInfoActivty;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString) {
    // Returning false lets this WebView load every link itself instead of handing it to another
    // app.
    return false;
  }

  @Override
  public void onPageFinished(WebView paramWebView, String paramString) {
    super.onPageFinished(paramWebView, paramString);
  }

  @Override
  public void onReceivedSslError(WebView paramWebView, SslErrorHandler paramSslErrorHandler, SslError paramSslError) {
    // Any certificate error stops the load, so the page is not shown.
    paramSslErrorHandler.cancel();
  }
}
