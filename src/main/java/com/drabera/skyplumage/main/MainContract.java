/*
 * Declares how the main menu screen and its presenter talk: the presenter opens entries, checks
 * versions and manages the banner, and the view displays menu items.
 */
package com.drabera.skyplumage.main;

import com.drabera.skyplumage.base.BaseView;

import java.util.ArrayList;

class MainContract {
    interface Presenter extends com.drabera.skyplumage.base.Presenter {
        void openItem(int position);

        void checkVersion();

        void loadBanner();

        boolean hasBanner();

        void dismissBanner();
    }

    interface View extends BaseView<Presenter> {
        void showItems(ArrayList<MenuItem> items);
    }
}
