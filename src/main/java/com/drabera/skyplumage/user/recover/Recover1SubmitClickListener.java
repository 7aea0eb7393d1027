/*
 * Forwards debounced clicks on the first step's submit button to the fragment's onViewClicked,
 * which maps that view id to submitRecover.
 */
package com.drabera.skyplumage.user.recover;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Recover1SubmitClickListener extends DebouncingOnClickListener {
  final Recover1Fragment_ViewBinding binding;

  final Recover1Fragment fragment;

  Recover1SubmitClickListener(Recover1Fragment_ViewBinding binding, Recover1Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
