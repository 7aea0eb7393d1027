/*
 * Debounced back-button listener for OtherMemberTrainPlanActivity. It keeps the binding and the
 * activity given at construction and calls the activity once for each click that passes the
 * debounce.
 */
package com.drabera.skyplumage.training.plan;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

/**
 * Forwards a click to the activity's no-argument onViewClicked, so the handler cannot tell which
 * view was clicked.
 */
class OtherMemberPlanBackListener extends DebouncingOnClickListener {
  final OtherMemberTrainPlanActivity_ViewBinding binding;

  final OtherMemberTrainPlanActivity activity;

  OtherMemberPlanBackListener(OtherMemberTrainPlanActivity_ViewBinding binding, OtherMemberTrainPlanActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
