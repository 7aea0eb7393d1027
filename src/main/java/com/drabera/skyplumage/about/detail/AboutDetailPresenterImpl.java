/*
 * Presenter for the detail screen; start reads which intro was chosen from the host activity's
 * intent and asks the view to show the matching description string.
 */
package com.drabera.skyplumage.about.detail;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BasePresenter;

public class AboutDetailPresenterImpl extends BasePresenter<AboutDetailContract.AboutDetailView> implements AboutDetailContract.AboutDetailPresenter {
    public static final String EXTRA_TITLE = "title";

    public AboutDetailPresenterImpl(AboutDetailContract.AboutDetailView aboutDetailView) {
        super(aboutDetailView);
    }

    @Override
    public void start() {
        // Without the extra, the default title_about matches no branch, so no text is set.
        int type = mView.getActivity().getIntent().getIntExtra(EXTRA_TITLE, R.array.title_about);
        // Each intro array maps to exactly one description string.
        if (R.array.about_intro_app == type) {
            mView.showDescriptionRes(R.string.about_app_detail);
        } else if (R.array.about_intro_cons == type) {
            mView.showDescriptionRes(R.string.about_cons_detail);
        } else if (R.array.about_intro_ty == type) {
            mView.showDescriptionRes(R.string.about_ty_detail);
        }
    }
}
