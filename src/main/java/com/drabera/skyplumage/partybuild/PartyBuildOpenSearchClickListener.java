/*
 * Debounced click listener for the open-search view of PartyBuildActivity. It keeps the binding
 * and the activity from construction and calls the activity once per debounced click.
 */
package com.drabera.skyplumage.partybuild;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Like PartyBuildBackClickListener, it forwards the clicked view to onViewClicked.
 */
class PartyBuildOpenSearchClickListener extends DebouncingOnClickListener {
    PartyBuildOpenSearchClickListener(PartyBuildActivity_ViewBinding binding, PartyBuildActivity activity) {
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
