/*
 * Debounced click listener for the back view of PartyBuildActivity. The fields are declared after
 * the methods but are final and set once in the constructor.
 */
package com.drabera.skyplumage.partybuild;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the clicked view on, so a single onViewClicked can tell its views apart.
 */
class PartyBuildBackClickListener extends DebouncingOnClickListener {
    PartyBuildBackClickListener(PartyBuildActivity_ViewBinding binding, PartyBuildActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

    private final PartyBuildActivity_ViewBinding binding;
    private final PartyBuildActivity activity;
}
