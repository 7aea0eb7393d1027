/*
 * Forwards a debounced click on the search screen's back button to
 * PartyBuildSearchActivity.onViewClicked. The clicked view is passed along so the activity can
 * tell which button was pressed.
 */
package com.drabera.skyplumage.partybuild;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartyBuildSearchBackClickListener extends DebouncingOnClickListener {
    PartyBuildSearchBackClickListener(PartyBuildSearchActivity_ViewBinding binding, PartyBuildSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

    private final PartyBuildSearchActivity_ViewBinding binding;
    private final PartyBuildSearchActivity activity;
}
