/*
 * Forwards a debounced click on the history clear button to PartyBuildSearchActivity.onViewClicked
 * with the clicked view. The back and search buttons use the same entry point.
 */
package com.drabera.skyplumage.partybuild;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartyBuildSearchHistoryClearListener extends DebouncingOnClickListener {
    PartyBuildSearchHistoryClearListener(PartyBuildSearchActivity_ViewBinding binding, PartyBuildSearchActivity activity) {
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
