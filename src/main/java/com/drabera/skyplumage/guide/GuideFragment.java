/*
 * Shows a server page in a WebView with a percentage progress overlay. Once the view exists it
 * shows the overlay, attaches the progress and navigation clients and configures the WebView. It
 * then asks its GuidePresenter to load the page, and the address comes back through loadUrl.
 */
package com.drabera.skyplumage.guide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;

public class GuideFragment extends BaseFragment<GuideContract.Presenter> implements GuideContract.View {

  @BindView(R.id.wv_guide) WebView wv;

  @Override
  public GuideContract.Presenter createPresenter() {
    return newPresenter();
  }

  public GuideContract.Presenter newPresenter() {
    return new GuidePresenter(this);
  }

  @Override
  protected int setLayout() {
    return R.layout.fragment_guide;
  }

  public static GuideFragment newInstance() {
    return new GuideFragment();
  }

  @Override
  public void loadUrl(String url) {
    wv.loadUrl(url);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Shown before anything loads so the overlay stays up until ProgressChromeClient reports 100
    // percent.
    showProgress(getString(R.string.net_loading));

    this.wv.setWebChromeClient(new ProgressChromeClient(this));
    this.wv.requestFocusFromTouch();

    this.wv.getSettings().setAppCacheEnabled(false);
    // Uses any cached copy, even a stale one, and goes to the network only when none exists.
    this.wv.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    this.wv.getSettings().setLoadsImagesAutomatically(true);
    this.wv.getSettings().setJavaScriptEnabled(true);
    this.wv.getSettings().setDisplayZoomControls(false);
    this.wv.getSettings().setSupportZoom(true);
    this.wv.getSettings().setBuiltInZoomControls(true);
    this.wv.getSettings().setUseWideViewPort(true);
    this.wv.getSettings().setLoadWithOverviewMode(true);
    this.wv.setWebViewClient(new PageWebViewClient(this));

    // Called last so the clients and settings above already apply to the first load.
    mPresenter.loadPage();
  }
}
