/*
 * Base for presenter-driven fragments: each screen's layout is inflated into a shared frame that
 * also holds a loading view, and the fragment acts as its presenter's BaseView. The presenter is
 * started once the views exist. Progress messages go to the loading view and toasts go through
 * ToastUtil.
 */
package com.drabera.skyplumage.base;

import app.security.AppUtil;
import app.security.ToastUtil;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.view.LoadingView;

public abstract class BaseFragment<P extends Presenter> extends Fragment implements BaseView<P> {

    protected final String TAG = this.getClass().getSimpleName();

    protected LoadingView loading;


    private Unbinder unbinder;
    protected P mPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept, so mPresenter must reach setPresenter during this call, as a
        // BasePresenter constructor does; otherwise start() in onCreateView has nothing to call.
        createPresenter();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_base, container, false);
        loading = ButterKnife.findById(contentView, R.id.base_fragment_loading);
        loading.setColors(getResources().getColor(R.color.colorPrimary));
        FrameLayout contentContainer = ButterKnife.findById(contentView, R.id.base_fragment_content);
        // The subclass layout is attached inside the content frame, and binding then runs on the
        // whole frame so that fields from either layout resolve.
        inflater.inflate(setLayout(), contentContainer, true);
        unbinder = ButterKnife.bind(this, contentView);

        // The presenter starts only after the views are bound, so it can update them at once.
        mPresenter.start();
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases this view's bindings; the next onCreateView binds again.
        unbinder.unbind();
    }

    @LayoutRes
    protected abstract int setLayout();

    @Override
    public void setPresenter(P presenter) {
        mPresenter = AppUtil.checkNotNull(presenter);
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
    public void hideProgress() {
        loading.hide();
    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void showBlank(String s) {

    }

}
