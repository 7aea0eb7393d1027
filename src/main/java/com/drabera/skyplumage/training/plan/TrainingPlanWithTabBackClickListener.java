/*
 * Debounced click listener for the back view of TrainingPlanWithTabActivity. Repeat taps that
 * arrive while a click is pending are dropped before reaching the activity.
 */
package com.drabera.skyplumage.training.plan;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

/**
 * Routes debounced clicks to the activity's onViewClicked. The binding is stored but not read
 * here.
 */
class TrainingPlanWithTabBackClickListener extends DebouncingOnClickListener {
    final TrainingPlanWithTabActivity activity;
    final TrainingPlanWithTabActivity_ViewBinding binding;

    TrainingPlanWithTabBackClickListener(TrainingPlanWithTabActivity_ViewBinding binding, TrainingPlanWithTabActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
