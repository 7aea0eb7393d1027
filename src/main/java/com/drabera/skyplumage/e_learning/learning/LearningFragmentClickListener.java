/*
 * Debounced click listener that forwards taps on the learning screen's jump button to
 * LearningFragment.onViewClicked, which passes them on to the presenter.
 */
package com.drabera.skyplumage.e_learning.learning;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LearningFragmentClickListener extends DebouncingOnClickListener {
    final LearningFragment_ViewBinding binding;
    final LearningFragment fragment;

    LearningFragmentClickListener(LearningFragment_ViewBinding binding, LearningFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
