/*
 * Debounced click listener for the theory-learning screen that passes the clicked view to the
 * activity's onViewClicked.
 */
package com.drabera.skyplumage.e_learning;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TheoryLearnBackClickListener extends DebouncingOnClickListener {

    /**
     * Kept with the activity reference from construction, while doClick goes through the activity
     * alone.
     */
    final TheoryLearnActivity_ViewBinding binding;
    final TheoryLearnActivity activity;

    TheoryLearnBackClickListener(TheoryLearnActivity_ViewBinding binding, TheoryLearnActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Forwards the click to the activity, which dispatches on the view id.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
