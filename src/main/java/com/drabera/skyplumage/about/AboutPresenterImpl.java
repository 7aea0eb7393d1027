/*
 * Presenter for the about screen; showDetail opens AboutDetailActivity through the view and passes
 * the chosen array resource id as the "title" extra.
 */
package com.drabera.skyplumage.about;

import android.content.Intent;

import com.drabera.skyplumage.about.detail.AboutDetailActivity;
import com.drabera.skyplumage.base.BasePresenter;

public class AboutPresenterImpl extends BasePresenter<AboutContract.AboutView> implements AboutContract.AboutPresenter {
    public AboutPresenterImpl(AboutContract.AboutView aboutView) {
        super(aboutView);
    }

    @Override
    public void start() {

    }

    @Override
    public void showDetail(int type) {
        Intent intent = new Intent(mView.getContext(), AboutDetailActivity.class);
        // AboutDetailActivity and AboutDetailPresenterImpl both read this key, and the same id
        // later picks both the title and the description.
        intent.putExtra("title", type);
        mView.startActivity(intent);
    }
}
