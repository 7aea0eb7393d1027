/*
 * Keeps every link the user follows inside the same WebView: each requested URL is loaded there
 * and reported as handled.
 */
package com.drabera.skyplumage.guide;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageWebViewClient extends WebViewClient {

  final GuideFragment fragment;

  PageWebViewClient(GuideFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    view.loadUrl(url);
    return true;
  }
}
