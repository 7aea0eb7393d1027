/*
 * Detail fragment that shows one description in a single text view; the presenter it creates
 * decides which text is passed in.
 */
package com.drabera.skyplumage.about.detail;

import android.widget.TextView;

import butterknife.BindView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;

public class AboutDetailFragment extends BaseFragment<AboutDetailContract.AboutDetailPresenter> implements AboutDetailContract.AboutDetailView {

    @Override
    public AboutDetailContract.AboutDetailPresenter createPresenter() {
        return createAboutDetailPresenter();
    }
    public AboutDetailContract.AboutDetailPresenter createAboutDetailPresenter(){
        return new AboutDetailPresenterImpl(this);
    }

    /**
     * AboutDetailFragment_ViewBinding writes this field directly, so it must stay non-private.
     */
    @BindView(R.id.tv_about_desc)
    TextView tvDesc;

    @Override
    protected int setLayout() {
        return R.layout.fragment_about_detail;
    }

    @Override
    public void showDescription(CharSequence info) {
        tvDesc.setText(info);
    }

    @Override
    public void showDescriptionRes(int textRes) {
        // textRes is a string resource id; setText(int) looks the string up in resources.
        tvDesc.setText(textRes);
    }
}
