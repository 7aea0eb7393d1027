package com.drabera.skyplumage.training.plan;

import a.a_2;

import android.view.View;

/**
 * Forwards clicks with the view, so the fragment's handler can tell the clicked views apart.
 */
class ListFragmentClickListener extends a_2 {
  final TrainingPlanListFragment_ViewBinding binding;

  final TrainingPlanListFragment fragment;

  ListFragmentClickListener(TrainingPlanListFragment_ViewBinding paramViewBinding, TrainingPlanListFragment paramTrainingPlanListFragment) {
    this.binding = paramViewBinding;
    this.fragment = paramTrainingPlanListFragment;
  }

  @Override
  public void a(View paramView) {
    this.fragment.onViewClicked(paramView);
  }
}
