/*
 * Debounced click listener for the calendar's export view. It passes the view to the fragment's
 * onViewClicked, where rapid repeat taps arrive only once.
 */
package com.drabera.skyplumage.training.plan;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

/**
 * Same forwarding as CalendarModeListClickListener; both reach one handler, which tells them apart
 * by view.
 */
class CalendarExportClickListener extends DebouncingOnClickListener {
  final TrainingPlanCalendarFragment_ViewBinding binding;

  final TrainingPlanCalendarFragment fragment;

  CalendarExportClickListener(TrainingPlanCalendarFragment_ViewBinding binding, TrainingPlanCalendarFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
