/*
 * Presenter base that, when constructed, stores its view and registers itself with that view
 * through setPresenter.
 */
package com.drabera.skyplumage.base;

public abstract class BasePresenter<V extends BaseView> implements Presenter {
    public V mView;

    public BasePresenter(V v) {
        mView = v;
        mView.setPresenter(this);
    }


}
