package com.drabera.skyplumage.training.plan;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

/**
 * Forwards clicks to the activity, passing the view so its handler can tell clicked views apart.
 */
class TrainingPlanWithTabClickListener extends DebouncingOnClickListener {
  final TrainingPlanWithTabActivity_ViewBinding binding;

  final TrainingPlanWithTabActivity activity;

  TrainingPlanWithTabClickListener(TrainingPlanWithTabActivity_ViewBinding paramViewBinding, TrainingPlanWithTabActivity paramTrainingPlanWithTabActivity) {
    this.binding = paramViewBinding;
    this.activity = paramTrainingPlanWithTabActivity;
  }

  @Override
  public void doClick(View paramView) {
    this.activity.onViewClicked(paramView);
  }
}
