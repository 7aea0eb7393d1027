package com.drabera.skyplumage.training.plan;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

/**
 * Forwards a click to the activity's no-argument onViewClicked, so the handler cannot tell which
 * view was clicked.
 */
class OtherMemberTrainPlanClickListener extends DebouncingOnClickListener {
  final OtherMemberTrainPlanActivity_ViewBinding binding;

  final OtherMemberTrainPlanActivity activity;

  OtherMemberTrainPlanClickListener(OtherMemberTrainPlanActivity_ViewBinding paramViewBinding, OtherMemberTrainPlanActivity paramOtherMemberTrainPlanActivity) {
    this.binding = paramViewBinding;
    this.activity = paramOtherMemberTrainPlanActivity;
  }

  @Override
  public void doClick(View paramView) {
    this.activity.onViewClicked();
  }
}
