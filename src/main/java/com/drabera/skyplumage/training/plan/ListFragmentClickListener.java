package com.drabera.skyplumage.training.plan;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

/**
 * Forwards clicks with the view, so the fragment's handler can tell the clicked views apart.
 */
class ListFragmentClickListener extends DebouncingOnClickListener {
  final TrainingPlanListFragment_ViewBinding binding;

  final TrainingPlanListFragment fragment;

  ListFragmentClickListener(TrainingPlanListFragment_ViewBinding paramViewBinding, TrainingPlanListFragment paramTrainingPlanListFragment) {
    this.binding = paramViewBinding;
    this.fragment = paramTrainingPlanListFragment;
  }

  @Override
  public void doClick(View paramView) {
    this.fragment.onViewClicked(paramView);
  }
}
