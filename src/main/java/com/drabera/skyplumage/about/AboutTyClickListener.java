/*
 * Forwards debounced clicks on a view to the fragment's onViewClicked handler, passing the clicked
 * view along.
 */
package com.drabera.skyplumage.about;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutTyClickListener extends DebouncingOnClickListener {
  final AboutFragment_ViewBinding binding;
  final AboutFragment fragment;

  AboutTyClickListener(AboutFragment_ViewBinding binding, AboutFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Called by the inherited onClick only when the click is not debounced.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
