package com.drabera.skyplumage.e_learning.learning;

import android.view.View;

import a.a_2;

/**
 * Forwards jump button clicks to the fragment's onViewClicked.
 */
class LearningFragmentClickListener extends a_2 {
    final LearningFragment_ViewBinding binding;
    final LearningFragment fragment;

    LearningFragmentClickListener(LearningFragment_ViewBinding binding, LearningFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View v) {
        fragment.onViewClicked(v);
    }
}
