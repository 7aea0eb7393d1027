package com.drabera.skyplumage.about;

import android.view.View;

import a.a_2;

class AboutConsClickListener extends a_2 {
  final AboutFragment_ViewBinding binding;
  final AboutFragment fragment;

  AboutConsClickListener(AboutFragment_ViewBinding binding, AboutFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    fragment.onViewClicked(view);
  }
}
