/*
 * Click listener that ListActivity_ViewBinding sets on the empty view; DebouncingOnClickListener
 * drops rapid repeat clicks, and each accepted click calls ListActivity.onViewClicked.
 */
package com.drabera.skyplumage.base.ui;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

class EmptyViewClickListener extends DebouncingOnClickListener {
  final ListActivity_ViewBinding binding;

  final ListActivity activity;

  EmptyViewClickListener(ListActivity_ViewBinding binding, ListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
