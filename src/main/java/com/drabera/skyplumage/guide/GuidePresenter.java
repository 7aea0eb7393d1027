/*
 * Presenter for the guide screen: start does nothing, and loadPage hands the fixed traffic page
 * address to the view, which loads it.
 */
package com.drabera.skyplumage.guide;

import com.drabera.skyplumage.base.BasePresenter;

public class GuidePresenter extends BasePresenter<GuideContract.View> implements
    GuideContract.Presenter {

  public static final String TRAFFIC_URL = "http://training.example:8083/traffic/";

  public GuidePresenter(GuideContract.View view) {
    super(view);
  }

  @Override
  public void start() {}

  @Override
  public void loadPage() {
    mView.loadUrl(TRAFFIC_URL);
  }
}
