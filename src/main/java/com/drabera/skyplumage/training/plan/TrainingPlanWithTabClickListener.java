package com.drabera.skyplumage.training.plan;

import a.a_2;

import android.view.View;

/**
 * Forwards clicks to the activity, passing the view so its handler can tell clicked views apart.
 */
class TrainingPlanWithTabClickListener extends a_2 {
  final TrainingPlanWithTabActivity_ViewBinding binding;

  final TrainingPlanWithTabActivity activity;

  TrainingPlanWithTabClickListener(TrainingPlanWithTabActivity_ViewBinding paramViewBinding, TrainingPlanWithTabActivity paramTrainingPlanWithTabActivity) {
    this.binding = paramViewBinding;
    this.activity = paramTrainingPlanWithTabActivity;
  }

  @Override
  public void a(View paramView) {
    this.activity.onViewClicked(paramView);
  }
}
