/*
 * Debounced click listener for the "all" tab of TrainingPlanWithTabActivity. It passes the clicked
 * view to onViewClicked, which tells this tab from the others by view.
 */
package com.drabera.skyplumage.training.plan;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

/**
 * Same forwarding as TrainingPlanWithTabMineClickListener; both reach one handler, which tells them
 * apart by view.
 */
class TrainingPlanWithTabAllClickListener extends DebouncingOnClickListener {
  final TrainingPlanWithTabActivity_ViewBinding binding;

  final TrainingPlanWithTabActivity activity;

  TrainingPlanWithTabAllClickListener(TrainingPlanWithTabActivity_ViewBinding binding, TrainingPlanWithTabActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
