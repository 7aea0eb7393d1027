/*
 * Passes each check or uncheck of the hna radio button to the fragment's shared
 * OnCheckedChangeListener method. The binding reference is stored here but never read.
 */
package com.drabera.skyplumage.user.login;

import android.widget.CompoundButton;

class HnaCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final LoginFragment_ViewBinding binding;

  final LoginFragment fragment;

  HnaCheckedListener(LoginFragment_ViewBinding binding, LoginFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    fragment.OnCheckedChangeListener(button, isChecked);
  }
}
