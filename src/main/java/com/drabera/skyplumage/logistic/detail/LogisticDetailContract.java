/*
 * Pairs the detail view's three text setters with a presenter type that adds nothing to Presenter;
 * LogisticDetailFragment and LogisticDetailPresenter implement the two sides.
 */
package com.drabera.skyplumage.logistic.detail;

import com.drabera.skyplumage.base.BaseView;
import com.drabera.skyplumage.base.Presenter;

class LogisticDetailContract {

    interface LogisticDetailView extends BaseView<DetailPresenter> {
        void showTitle(String title);

        void showTime(String time);

        void showContent(String content);
    }

    interface DetailPresenter extends Presenter {
    }

}
