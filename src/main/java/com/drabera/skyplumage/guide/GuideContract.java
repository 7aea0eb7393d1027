/*
 * Pairs the guide view, which loads a server page by address, with a presenter that decides which
 * page to open.
 */
package com.drabera.skyplumage.guide;

import com.drabera.skyplumage.base.BaseView;

class GuideContract {

  interface View extends BaseView<Presenter>{

    /**
     * 加载服务器的页面
     */
    void loadUrl(String url);
  }

  interface Presenter extends com.drabera.skyplumage.base.Presenter{
    /**
     * 打开页面
     */
    void loadPage();
  }
}
