package com.drabera.skyplumage.me;

import android.view.View;

import a.a_2;

class ViewClickListenerThree extends a_2 {
  final MeFragment_ViewBinding binding;
  final MeFragment fragment;

  ViewClickListenerThree(MeFragment_ViewBinding binding, MeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View p) {
    fragment.onViewClicked(p);
  }
}
