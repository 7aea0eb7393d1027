/*
 * Fragment for the about screen: it shows the version and turns taps on three intro entries into
 * presenter calls that open the matching detail screen.
 */
package com.drabera.skyplumage.about;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.security.AppUtil;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;

public class AboutFragment extends BaseFragment<AboutContract.AboutPresenter> implements AboutContract.AboutView {


    /**
     * BaseFragment asks for its presenter here; building it is left to createAboutPresenter, which
     * a subclass can override.
     */
    @Override
    public AboutContract.AboutPresenter createPresenter() {
        return createAboutPresenter();
    }

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    /**
     * AboutFragment_ViewBinding writes this field directly, so it must stay non-private.
     */
    @BindView(R.id.tv_about_version)
    TextView versionView;

    public AboutContract.AboutPresenter createAboutPresenter() {
        return new AboutPresenterImpl(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_about;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Prefixes "V" to the version name, so a name of 2.8 shows as V2.8.
        versionView.setText("V" + AppUtil.getVersionName(getActivity()));
    }

    @OnClick({R.id.mtn_cons, R.id.mtv_app, R.id.mtv_ty})
    public void onViewClicked(View view) {
        // Each view id maps to the array resource that both titles the detail screen and selects
        // its text; any other id does nothing.
        switch (view.getId()) {
            case R.id.mtv_app:
                mPresenter.showDetail(R.array.about_intro_app);
                break;
            case R.id.mtn_cons:
                mPresenter.showDetail(R.array.about_intro_cons);
                break;
            case R.id.mtv_ty:
                mPresenter.showDetail(R.array.about_intro_ty);
                break;
        }
    }
}
