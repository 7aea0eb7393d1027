/*
 * Ties the detail presenter to a view that can show description text either as a character
 * sequence or as a string resource id.
 */
package com.drabera.skyplumage.about.detail;

import com.drabera.skyplumage.base.BaseView;
import com.drabera.skyplumage.base.Presenter;

public class AboutDetailContract {
    interface AboutDetailPresenter extends Presenter {
    }

    interface AboutDetailView extends BaseView<AboutDetailPresenter> {
        void showDescription(CharSequence text);

        void showDescriptionRes(int res);
    }
}
