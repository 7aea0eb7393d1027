/*
 * Debounced click listener for the search fragment's handle view, attached by the view binding.
 * Each accepted click calls the fragment's onViewClicked without passing the view.
 */
package com.drabera.skyplumage.training.plan;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

class SearchFragmentClickListener extends DebouncingOnClickListener {
  final TraningPlanSearchFragment_ViewBinding binding;

  final TraningPlanSearchFragment fragment;

  SearchFragmentClickListener(TraningPlanSearchFragment_ViewBinding binding, TraningPlanSearchFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked();
  }
}
