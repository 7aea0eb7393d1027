/*
 * Forwards a debounced click on the clear-cache view to the settings fragment's onViewClicked,
 * which picks the action by view id. ButterKnife's debouncing drops repeat clicks that arrive in
 * quick succession.
 */
package com.drabera.skyplumage.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearCacheListener extends DebouncingOnClickListener {
  final SettingsFragment_ViewBinding binding;
  final SettingsFragment fragment;

  ClearCacheListener(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
