/*
 * Debounced click listener for the change-email entry that passes the clicked view to the
 * fragment's onViewClicked, which tells the entries apart by view.
 */
package com.drabera.skyplumage.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeEmailClickListener extends DebouncingOnClickListener {
  final MeFragment_ViewBinding binding;
  final MeFragment fragment;

  ChangeEmailClickListener(MeFragment_ViewBinding binding, MeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
