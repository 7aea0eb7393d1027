package com.drabera.skyplumage.training.plan;

import a.a_2;

import android.view.View;

/**
 * Same forwarding as TrainingPlanWithTabClickListener; both reach one handler, which tells them
 * apart by view.
 */
class TrainingPlanWithTabSecondClickListener extends a_2 {
  final TrainingPlanWithTabActivity_ViewBinding binding;

  final TrainingPlanWithTabActivity activity;

  TrainingPlanWithTabSecondClickListener(TrainingPlanWithTabActivity_ViewBinding paramViewBinding, TrainingPlanWithTabActivity paramTrainingPlanWithTabActivity) {
    this.binding = paramViewBinding;
    this.activity = paramTrainingPlanWithTabActivity;
  }

  @Override
  public void a(View paramView) {
    this.activity.onViewClicked(paramView);
  }
}
