/*
 * Debounced click listener for the calendar's list-mode view. It keeps the binding and fragment
 * from construction and forwards each accepted click with its view.
 */
package com.drabera.skyplumage.training.plan;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

/**
 * Forwards clicks with the view, so the fragment's handler can tell the clicked views apart.
 */
class CalendarModeListClickListener extends DebouncingOnClickListener {
  final TrainingPlanCalendarFragment_ViewBinding binding;

  final TrainingPlanCalendarFragment fragment;

  CalendarModeListClickListener(TrainingPlanCalendarFragment_ViewBinding binding, TrainingPlanCalendarFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
