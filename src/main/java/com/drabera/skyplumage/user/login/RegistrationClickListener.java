/*
 * Debounced click handler for the registration link. It hands the view to the fragment's
 * onViewClicked, which calls the presenter's openRegistration for this id.
 */
package com.drabera.skyplumage.user.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistrationClickListener extends DebouncingOnClickListener {
  final LoginFragment_ViewBinding binding;

  final LoginFragment fragment;

  RegistrationClickListener(LoginFragment_ViewBinding binding, LoginFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
