/*
 * Debounced listener for the search button of the theory-learning screen.
 * DebouncingOnClickListener ignores clicks that arrive while an earlier click is still pending, so
 * rapid taps reach the activity once.
 */
package com.drabera.skyplumage.e_learning;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TheoryLearnSearchClickListener extends DebouncingOnClickListener {

    final TheoryLearnActivity_ViewBinding binding;
    final TheoryLearnActivity activity;

    TheoryLearnSearchClickListener(TheoryLearnActivity_ViewBinding binding, TheoryLearnActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Forwards the click to the same activity handler as TheoryLearnBackClickListener. The view
     * id tells them apart.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
