package com.drabera.skyplumage.base.ui;

import a.a_2;

import android.view.View;

class EmptyViewClickListener extends a_2 {
  final ListActivity_ViewBinding binding;

  final ListActivity activity;

  EmptyViewClickListener(ListActivity_ViewBinding binding, ListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Forwards every click to ListActivity.onViewClicked, which routes it by view id.
   */
  @Override
  public void a(View view) {
    activity.onViewClicked(view);
  }
}
