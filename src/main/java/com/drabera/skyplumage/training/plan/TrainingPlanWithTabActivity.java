/*
 * Hosts a two-tab training plan screen. "Mine" shows the presenter's fragment, "all" shows a
 * member search fragment, and showFragment can push any other fragment into the same container.
 * Every change goes through switchTab. It tracks selectedTab so that tapping the tab already shown
 * does nothing, updates the underline bars and label colours, and replaces the container's
 * fragment. The presenter comes from getInstance and is released in onDestroy. The search fragment
 * is built once per activity and reused; it is told to keep its results each time it is shown
 * again.
 */
package com.drabera.skyplumage.training.plan;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drabera.skyplumage.R;

public class TrainingPlanWithTabActivity extends AppCompatActivity {

    @BindView(R.id.tv_trainingPlan_mine)
    TextView tvTrainingPlanMine;

    @BindView(R.id.ll_trainingPlan_mine)
    LinearLayout llTrainingPlanMine;

    @BindView(R.id.tv_trainingPlan_all)
    TextView tvTrainingPlanAll;

    @BindView(R.id.ll_trainingPlan_all)
    LinearLayout llTrainingPlanAll;

    @BindView(R.id.iv_traningPlan_back)
    ImageView ivTraningPlanBack;

    @BindView(R.id.fl_trainingPlan_withTab_content)
    FrameLayout flTrainingPlanWithTabContent;

    @BindView(R.id.bar_trainingPlan_mine)
    View barTrainingPlanMine;

    @BindView(R.id.bar_trainingPlan_all)
    View barTrainingPlanAll;


    /**
     * Fetched once in initPresenterAndTab; its last use here is release in onDestroy.
     */
    private TrainingPlanTabPresenter presenter;
    /**
     * One instance per activity, reused each time the "all" tab is picked, so its fields survive
     * tab changes while its views are rebuilt.
     */
    private TraningPlanSearchFragment searchFragment;
    /**
     * -1 matches no tab, so the first switchTab(0, ...) from initPresenterAndTab runs in full.
     */
    private int selectedTab = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_training_plan_with_tab);
        // Views must be bound before initPresenterAndTab, because switchTab writes to the bars and
        // labels.
        ButterKnife.bind(this);
        initPresenterAndTab();
    }

    private void initPresenterAndTab() {
        presenter = TrainingPlanTabPresenter.getInstance();
        searchFragment = TraningPlanSearchFragment.newInstance();
        // The screen opens on "mine" with the presenter's fragment.
        switchTab(0, presenter.getFragment());
    }

    @OnClick({R.id.iv_traningPlan_back, R.id.ll_trainingPlan_mine, R.id.ll_trainingPlan_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_trainingPlan_mine:
                switchTab(0, presenter.getFragment());
                break;
            case R.id.ll_trainingPlan_all:
                // Stores the list held by the fragment's current adapter in its results field.
                // When switchTab puts the fragment back in view, its onViewCreated builds a new
                // adapter from those results.
                searchFragment.saveResults();
                switchTab(1, searchFragment);
                break;
            case R.id.iv_traningPlan_back:
                // Closes the screen; onDestroy then releases the presenter.
                finish();
                break;
        }
    }

    /**
     * tab is 0 for "mine" and 1 for "all". It is 2 for any other fragment, which leaves the tab
     * highlighting unchanged.
     */
    private void switchTab(int tab, Fragment fragment) {

        //重复点击同一个标签时不执行,类型 2 除外
        if (selectedTab != tab || tab == 2) {
            // Tab 2 skips the repeat check, so showFragment replaces the container even when
            // called twice in a row. Storing 2 also means the next tap on either real tab runs in
            // full.
            selectedTab = tab;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // For tab 1 the "all" bar is shown and its label turns colorPrimaryDark while "mine"
            // turns black; tab 0 is the mirror image. Tab 2 only swaps the fragment.
            switch (tab) {
                case 0:
                    barTrainingPlanMine.setVisibility(View.VISIBLE);
                    barTrainingPlanAll.setVisibility(View.INVISIBLE);
                    tvTrainingPlanMine.setTextColor(ContextCompat.getColor(TrainingPlanWithTabActivity.this, R.color.colorPrimaryDark));
                    tvTrainingPlanAll.setTextColor(ContextCompat.getColor(TrainingPlanWithTabActivity.this, R.color.black));
                    ft.replace(R.id.fl_trainingPlan_withTab_content, fragment);
                    break;
                case 1:
                    barTrainingPlanMine.setVisibility(View.INVISIBLE);
                    barTrainingPlanAll.setVisibility(View.VISIBLE);
                    tvTrainingPlanMine.setTextColor(ContextCompat.getColor(TrainingPlanWithTabActivity.this, R.color.black));
                    tvTrainingPlanAll.setTextColor(ContextCompat.getColor(TrainingPlanWithTabActivity.this, R.color.colorPrimaryDark));
                    ft.replace(R.id.fl_trainingPlan_withTab_content, fragment);
                    break;
                case 2:
                    ft.replace(R.id.fl_trainingPlan_withTab_content, fragment);
                    break;
            }
            // commit schedules the replacement on the main thread instead of running it
            // immediately.
            ft.commit();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter was set in onCreate, so it is non-null here.
        presenter.release();
    }

    public void showFragment(@NonNull Fragment fragment) {
        // Passing 2 skips the highlight changes, so the last real tab's bar and colours stay shown
        // over the pushed fragment.
        switchTab(2, fragment);
    }

}
