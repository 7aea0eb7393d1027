package com.drabera.skyplumage.user.login;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Same forwarding for the recovery link. The id of view picks the branch.
 */
class RecoverClickListener extends DebouncingClickListener {
  final LoginFragment_ViewBinding binding;

  final LoginFragment fragment;

  RecoverClickListener(LoginFragment_ViewBinding binding, LoginFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onDebouncedClick(View view) {
    fragment.onViewClicked(view);
  }
}
