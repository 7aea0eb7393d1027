package com.drabera.skyplumage.training.plan;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

/**
 * Forwards clicks with the view, so the fragment's handler can tell the clicked views apart.
 */
class CalendarFragmentClickListener extends DebouncingOnClickListener {
  final TrainingPlanCalendarFragment_ViewBinding binding;

  final TrainingPlanCalendarFragment fragment;

  CalendarFragmentClickListener(TrainingPlanCalendarFragment_ViewBinding paramViewBinding, TrainingPlanCalendarFragment paramTrainingPlanCalendarFragment) {
    this.binding = paramViewBinding;
    this.fragment = paramTrainingPlanCalendarFragment;
  }

  @Override
  public void doClick(View paramView) {
    this.fragment.onViewClicked(paramView);
  }
}
