/*
 * Debounced click listener for page one's submit button; repeat taps in quick succession are
 * dropped, and each accepted click reaches the fragment's onViewClicked.
 */
package com.drabera.skyplumage.user.registration;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Registration1SubmitListener extends DebouncingOnClickListener {
  final Registration1Fragment_ViewBinding binding;
  final Registration1Fragment fragment;

  Registration1SubmitListener(Registration1Fragment_ViewBinding binding,
      Registration1Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
