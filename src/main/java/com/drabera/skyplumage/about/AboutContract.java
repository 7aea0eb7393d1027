/*
 * Pairs the about screen's presenter and view; showDetail takes the array resource id of the intro
 * to open.
 */
package com.drabera.skyplumage.about;

import com.drabera.skyplumage.base.BaseView;
import com.drabera.skyplumage.base.Presenter;

class AboutContract {
    interface AboutPresenter extends Presenter {
        void showDetail(int type);
    }
    interface AboutView extends BaseView<AboutPresenter> {
    }
}
