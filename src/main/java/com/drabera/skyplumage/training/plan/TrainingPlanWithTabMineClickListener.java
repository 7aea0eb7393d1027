/*
 * Debounced click listener for the "mine" tab of TrainingPlanWithTabActivity. It keeps the binding
 * and activity from construction and forwards each accepted click with its view.
 */
package com.drabera.skyplumage.training.plan;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

/**
 * Forwards clicks to the activity, passing the view so its handler can tell clicked views apart.
 */
class TrainingPlanWithTabMineClickListener extends DebouncingOnClickListener {
  final TrainingPlanWithTabActivity_ViewBinding binding;

  final TrainingPlanWithTabActivity activity;

  TrainingPlanWithTabMineClickListener(TrainingPlanWithTabActivity_ViewBinding binding, TrainingPlanWithTabActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
