/*
 * Click listener for the list fragment. Each click that the debouncing base class lets through
 * goes to the fragment's onViewClicked with the clicked view; the binding reference is only
 * stored.
 */
package com.drabera.skyplumage.training.plan;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

class ListFragmentClickListener extends DebouncingOnClickListener {
  final TrainingPlanListFragment_ViewBinding binding;

  final TrainingPlanListFragment fragment;

  ListFragmentClickListener(TrainingPlanListFragment_ViewBinding binding, TrainingPlanListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
