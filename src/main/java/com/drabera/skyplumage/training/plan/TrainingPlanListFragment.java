/*
 * Shows the plan list as a tab whose rows come from a presenter instead of from an Intent. The
 * presenter is obtained through TrainingPlanTabPresenter.getInstance. It pushes data in through
 * showPlans, and it receives row taps as openPlanDetail and the mode button as showCalendarTab.
 * showPlans may run before or after the view exists. For that reason the last list is kept in
 * plans and applied in onCreateView, or applied straight to the adapter once the adapter exists.
 */
package com.drabera.skyplumage.training.plan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;
import com.drabera.skyplumage.view.ListDivider;

import java.util.ArrayList;

public class TrainingPlanListFragment extends BaseFragment<TrainingPlanContract.TrainingPlanPresenter>
        implements TrainingPlanContract.TrainingPlanView {

    @BindView(R.id.rv_training_plan_list)
    RecyclerView rvList;

    @BindView(R.id.srl_training_plan_list)
    SwipeRefreshLayout srlList;

    private TrainingPlanListAdapter adapter;
    private ArrayList<TrainingPlan> plans;

    @Override
    public TrainingPlanContract.TrainingPlanPresenter createPresenter() {
        // Delegates to newPresenter, which uses the same getInstance accessor as the tab activity.
        return newPresenter();
    }

    public static TrainingPlanListFragment newInstance() {
        return new TrainingPlanListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rvList and srlList are read right after this call, so the base onCreateView must already
        // have inflated setLayout's layout and bound them.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Pull-to-refresh is off; rows arrive only through showPlans.
        srlList.setEnabled(false);
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvList.addItemDecoration(new ListDivider(getContext(), LinearLayoutManager.VERTICAL));
        adapter = new TrainingPlanListAdapter((type, ID) ->
                mPresenter.openPlanDetail(ID, type));
        rvList.setAdapter(adapter);
        // plans is non-null when showPlans ran before this view was created, for example when the
        // view is rebuilt after the presenter already delivered data.
        if (plans != null) {
            adapter.setData(plans);
        }
        return rootView;
    }

    public TrainingPlanContract.TrainingPlanPresenter newPresenter() {
        return TrainingPlanTabPresenter.getInstance();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_training_plan_list;
    }

    @OnClick(R.id.btn_training_plan_mode_list)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the mode button is routed to this handler; it asks the presenter to switch to
            // the calendar tab.
            case R.id.btn_training_plan_mode_list:
                mPresenter.showCalendarTab();
                break;
        }
    }

    @Override
    public void showPlans(ArrayList<TrainingPlan> trainingPlan) {
        plans = trainingPlan;
        // Before onCreateView the adapter is still null, so the list is only stored here and
        // picked up there.
        if (adapter != null) {
            adapter.setData(plans);
        }

    }
}
