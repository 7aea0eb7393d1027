/*
 * Activity base for a titled list screen: a RecyclerView inside a SwipeRefreshLayout, with a
 * loading view and an empty-state view, using BaseActivity's layout and bind flow but hosting no
 * fragment. onCreate creates the presenter, sets titles, installs a vertical layout manager and
 * the subclass adapter, then starts the presenter. The activity is also the presenter's BaseView,
 * showing progress in the loading view and toasts through ToastUtil.
 */
package com.drabera.skyplumage.base.ui;

import app.security.AppUtil;
import app.security.ToastUtil;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseActivity;
import com.drabera.skyplumage.base.BaseListAdapter;
import com.drabera.skyplumage.base.BaseView;
import com.drabera.skyplumage.base.Presenter;
import com.drabera.skyplumage.view.LoadingView;
import com.drabera.skyplumage.view.TopBar;

/**
 * 头部导航列表Activity
 */

public abstract class ListActivity<A extends BaseListAdapter, P extends Presenter>
        extends BaseActivity implements BaseView<P> {

    public P presenter;
    public A adapter;

    @BindView(R.id.tb_list_activity)
    protected TopBar topBar;

    @BindView(R.id.rv_list_activity)
    protected RecyclerView rv;

    @BindView(R.id.srl_list_activity)
    protected SwipeRefreshLayout srl;

    @BindView(R.id.loading_list_activity)
    protected LoadingView loading;

    @BindView(R.id.ll_empty)
    protected LinearLayout llEmpty;

    protected RecyclerView.LayoutManager layoutManager;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored; the presenter field is filled only by setPresenter, which a
        // BasePresenter constructor calls, and it must be set before start() below.
        createPresenter();
        if (getTitleArrayId() != 0) {
            topBar.setTitle(this.getResources().getStringArray(getTitleArrayId()));
        }
        // Default is a vertical, non-reversed list using the application context; setLayoutManager
        // can replace it later.
        layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        adapter = createAdapter();
        rv.setAdapter(adapter);
        srl.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        // Runs last so that the presenter starts against a fully set-up list and adapter.
        presenter.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * define the list view layout manager.
     *
     * @param layoutManager
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rv.setLayoutManager(this.layoutManager);
    }

    public void setHasFixedSize(boolean b) {
        rv.setHasFixedSize(b);

    }

    public void setRefreshEnabled(boolean b) {
        srl.setEnabled(b);
    }

    protected void hideTopBar(boolean b) {
        AppUtil.checkNotNull(topBar);
        topBar.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_list;
    }


    @Override
    public Fragment setContent() {
        return null;
    }

    @Override
    public int setContentID() {
        // Zero makes BaseActivity skip fragment hosting, so the null from setContent() is never
        // used.
        return 0;
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = AppUtil.checkNotNull(presenter);
    }


    @Override
    public void showToast(String content) {
        ToastUtil.show(getContext(), content);
    }

    @Override
    public void showProgress(String s) {
        loading.setText(s);
        loading.show();
    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void showBlank(String s) {

    }

    @Override
    public void hideProgress() {
        loading.hide();
    }


    @Override
    public Context getContext() {
        // Callers of getContext() get the application context rather than this activity;
        // getActivity() returns the activity itself.
        return getApplicationContext();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Reached through EmptyViewClickListener. Only the empty view's ID is handled, and it calls
     * onEmptyClicked, an empty hook that subclasses can override.
     */
    @OnClick(R.id.ll_empty)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_empty:
                onEmptyClicked();
                break;
        }

    }

    public void onEmptyClicked() {

    }

    @ArrayRes
    public abstract int getTitleArrayId();

    public abstract A createAdapter();
}
