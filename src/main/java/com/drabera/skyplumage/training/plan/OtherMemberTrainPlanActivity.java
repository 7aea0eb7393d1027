/*
 * Shows another member's training plans. onCreate inflates the layout, binds the views and calls
 * initView. initView reads userId and userName from the launching intent, titles the screen, sets
 * up a vertical list with dividers and starts loading. Loading shows a progress dialog, empties
 * plans and asks TrainingPlanApi to search by user id, passing a callback that holds this
 * activity. Tapping a plan opens its detail screen with the plan id and type as extras.
 */
package com.drabera.skyplumage.training.plan;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.training.plan.detail.TrainingPlanDetailActivity;
import com.drabera.skyplumage.view.ListDivider;

import java.util.ArrayList;

/**
 * 类描述：他人训练计划列表
 *
 */
public class OtherMemberTrainPlanActivity extends AppCompatActivity {

    @BindView(R.id.iv_otherMemberPlan_back)
    ImageView ivOtherMemberPlanBack;
    @BindView(R.id.tv_otherMemberPlan_title)
    TextView tvOtherMemberPlanTitle;
    @BindView(R.id.rv_other_member_plans)
    RecyclerView rvOtherMemberPlans;
    @BindView(R.id.ll_other_memberPlans_nodata)
    LinearLayout llOtherMemberPlansNodata;
    ProgressDialog progressDialog;
    TrainingPlanListAdapter adapter;
    private String userName = "";
    private String userId = "";
    /**
     * Emptied at the start of each load.
     */
    ArrayList<TrainingPlan> plans = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_other_member_plans);
        // Must follow setContentView so the views exist, and precede initView, which uses them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        progressDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage(getString(R.string.net_loading));
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");
        // If the userName extra is absent, getStringExtra returns null, which is concatenated as
        // "null" in the title.
        tvOtherMemberPlanTitle.setText(userName + "的训练计划");
        rvOtherMemberPlans.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvOtherMemberPlans.addItemDecoration(new ListDivider(this, DividerItemDecoration.VERTICAL));
        // The listener supplies (type, id), while openPlanDetail takes them in the opposite order.
        adapter = new TrainingPlanListAdapter((type, id) -> openPlanDetail(id, type));
        rvOtherMemberPlans.setAdapter(adapter);
        loadPlans(userId);
    }

    @OnClick(R.id.iv_otherMemberPlan_back)
    public void onViewClicked() {
        finish();
    }

    private void loadPlans(String userId) {
        progressDialog.show();
        plans.clear();
        TrainingPlanApi.requestSearchPlans(userId, new OtherMemberPlansResponseCallback(this));
    }

    private void openPlanDetail(String planId, int planType) {
        startActivity(new Intent(this, TrainingPlanDetailActivity.class)
                .putExtra("ID", planId).putExtra("type", planType));
    }

    String formatPeriod(String start, String end) {
        // Takes the part after the first space of each value. For example, "D 08:00" and "D 10:00"
        // give "08:00-10:00". A value without a space throws ArrayIndexOutOfBoundsException.
        return start.split(" ")[1] + "-" + end.split(" ")[1];
    }

    final String extractDate(String startTime) {
        // Takes the text before the first space, so "D 08:00" gives "D". A value with no space is
        // returned whole.
        return startTime.split(" ")[0];
    }
}
