/*
 * Mirrors page-load progress in the fragment's overlay as the net_loading string followed by the
 * percentage, so 45 shows that text plus "45%". At 100 it shows that text and then hides the
 * overlay at once.
 */
package com.drabera.skyplumage.guide;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.drabera.skyplumage.R;

class ProgressChromeClient extends WebChromeClient {

  final GuideFragment fragment;

  ProgressChromeClient(GuideFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    fragment.showProgress(fragment.getString(R.string.net_loading) + newProgress + "%");
    if (100 == newProgress) {
      fragment.hideProgress();
    }
    super.onProgressChanged(view, newProgress);
  }
}
