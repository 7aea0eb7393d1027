package com.drabera.skyplumage.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Contract between a view and its presenter. createPresenter() is expected to lead to
 * setPresenter(), which BasePresenter's constructor does, before the base classes call start().
 */
public interface BaseView<P extends Presenter> {
    /**
     * set the presenter of the view
     *
     * @param presenter
     */
    void setPresenter(P presenter);

    /**
     * create presenter for the view.
     *
     * @return
     */
    P createPresenter();

    void showToast(String s);

    /**
     * show a progress indicator with the message.
     *
     * @param msg
     */
    void showProgress(String msg);

    void showError(String msg);

    void showBlank(String msg);

    /**
     * hide the progress indicator
     */
    void hideProgress();

    /**
     * get the context of the view.
     *
     * @return
     */
    Context getContext();


    Activity getActivity();

    /**
     * start a new activity
     *
     * @param intent
     */
    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int reqCode);
}
