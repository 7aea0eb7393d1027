package com.drabera.skyplumage.training.plan;

import a.a_2;

import android.view.View;

/**
 * Forwards the search button's click; onViewClicked takes no view because only that button is
 * bound to it.
 */
class SearchFragmentClickListener extends a_2 {
  final TraningPlanSearchFragment_ViewBinding binding;

  final TraningPlanSearchFragment fragment;

  SearchFragmentClickListener(TraningPlanSearchFragment_ViewBinding paramViewBinding, TraningPlanSearchFragment paramTraningPlanSearchFragment) {
    this.binding = paramViewBinding;
    this.fragment = paramTraningPlanSearchFragment;
  }

  @Override
  public void a(View paramView) {
    this.fragment.onViewClicked();
  }
}
