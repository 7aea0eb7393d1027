/*
 * Shows a read-only list of training plans passed in through the launching Intent under the key
 * "trainingPlans", inside the top-bar base screen. initData hides the mode button, turns off
 * pull-to-refresh, and connects a vertical RecyclerView with dividers to a
 * TrainingPlanListAdapter. It fills the list once, if the extra is present. Tapping a row opens
 * TrainingPlanDetailActivity with the plan's id and type as extras.
 */
package com.drabera.skyplumage.training.plan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.TopBarBaseAcitivty;
import com.drabera.skyplumage.training.plan.detail.TrainingPlanDetailActivity;
import com.drabera.skyplumage.view.ListDivider;

import java.util.ArrayList;

public class TrainingPlanListActivity extends TopBarBaseAcitivty {

    @BindView(R.id.rv_training_plan_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.srl_training_plan_list)
    SwipeRefreshLayout mSwipeRefresh;

    @BindView(R.id.btn_training_plan_mode_list)
    Button btnTrainingPlanModeList;

    private TrainingPlanListAdapter adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_training_plan_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        btnTrainingPlanModeList.setVisibility(View.GONE);
        // The list is null when the launcher put no such extra. The check below then leaves the
        // adapter empty, so the screen shows no rows instead of failing.
        ArrayList<TrainingPlan> trainingPlanArrayList = getIntent().getParcelableArrayListExtra("trainingPlans");
        mSwipeRefresh.setEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new ListDivider(this, LinearLayoutManager.VERTICAL));
        // The adapter reports (type, ID) but openPlanDetail takes (planId, type), so the lambda
        // swaps the argument order.
        adapter = new TrainingPlanListAdapter((type, ID) -> openPlanDetail(ID, type));
        mRecyclerView.setAdapter(adapter);
        if (trainingPlanArrayList != null) {
            adapter.setData(trainingPlanArrayList);
        }
    }

    private void openPlanDetail(String planId, int type) {
        startActivity(new Intent(this, TrainingPlanDetailActivity.class)
                .putExtra("ID", planId).putExtra("type", type));
    }


    @Override
    public int getTitleArrayId() {
        return R.array.title_training_plan;
    }


}
