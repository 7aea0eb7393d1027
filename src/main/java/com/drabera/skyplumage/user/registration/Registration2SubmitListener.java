/*
 * Debounced click listener for page two's submit button; ButterKnife drops rapid repeat taps, and
 * each accepted click is passed to the fragment's onViewClicked.
 */
package com.drabera.skyplumage.user.registration;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Registration2SubmitListener extends DebouncingOnClickListener {
  final Registration2Fragment_ViewBinding binding;
  final Registration2Fragment fragment;

  Registration2SubmitListener(Registration2Fragment_ViewBinding binding,
      Registration2Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
