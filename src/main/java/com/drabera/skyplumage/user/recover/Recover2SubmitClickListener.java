/*
 * Forwards debounced clicks on the second step's submit button to the fragment's onViewClicked,
 * which calls submitNewPassword for that view id.
 */
package com.drabera.skyplumage.user.recover;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Recover2SubmitClickListener extends DebouncingOnClickListener {
  final Recover2Fragment_ViewBinding binding;

  final Recover2Fragment fragment;

  Recover2SubmitClickListener(Recover2Fragment_ViewBinding binding, Recover2Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
