package com.drabera.skyplumage.training.plan;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

/**
 * Same forwarding as TrainingPlanWithTabClickListener; both reach one handler, which tells them
 * apart by view.
 */
class TrainingPlanWithTabSecondClickListener extends DebouncingOnClickListener {
  final TrainingPlanWithTabActivity_ViewBinding binding;

  final TrainingPlanWithTabActivity activity;

  TrainingPlanWithTabSecondClickListener(TrainingPlanWithTabActivity_ViewBinding binding, TrainingPlanWithTabActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
