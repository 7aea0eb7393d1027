package com.drabera.skyplumage.user.login;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards clicks on the registration link to the fragment's shared handler, which dispatches by
 * view id.
 */
class RegistrationClickListener extends DebouncingClickListener {
  final LoginFragment_ViewBinding binding;

  final LoginFragment fragment;

  RegistrationClickListener(LoginFragment_ViewBinding binding, LoginFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onDebouncedClick(View view) {
    fragment.onViewClicked(view);
  }
}
