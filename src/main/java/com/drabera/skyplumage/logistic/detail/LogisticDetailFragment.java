/*
 * Detail view that fills three TextViews bound through Butter Knife and creates its own presenter.
 * The detail handlers call the show methods to set the title and content after a response. The
 * TextView fields are assigned by the binding class and set to null by its unbind, so the setters
 * only work while the bindings are in place.
 */
package com.drabera.skyplumage.logistic.detail;

import android.widget.TextView;

import butterknife.BindView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;

public class LogisticDetailFragment extends BaseFragment<LogisticDetailContract.DetailPresenter> implements LogisticDetailContract.LogisticDetailView {
    @BindView(R.id.tv_logistic_detail_title)
    TextView tvTitle;
    @BindView(R.id.tv_logistic_detail_time)
    TextView tvTime;
    @BindView(R.id.tv_logistic_detail_content)
    TextView tvContent;

    @Override
    public LogisticDetailContract.DetailPresenter createPresenter() {
        return createDetailPresenter();
    }

    public static LogisticDetailFragment newInstance() {
        return new LogisticDetailFragment();
    }

    /**
     * The presenter is built with this fragment as its view, which is how the detail handlers
     * reach these setters.
     */
    public LogisticDetailContract.DetailPresenter createDetailPresenter() {
        return new LogisticDetailPresenter(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_logistic_detail;
    }

    /**
     * Replaces the whole title text; each call overwrites the previous one.
     */
    @Override
    public void showTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void showTime(String time) {
        tvTime.setText(time);
    }

    @Override
    public void showContent(String content) {
        tvContent.setText(content);
    }
}
