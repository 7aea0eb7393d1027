/*
 * Forwards a debounced click on the search button to PartyBuildSearchActivity.onViewClicked,
 * passing the clicked view. The same method also serves the back and history clear buttons.
 */
package com.drabera.skyplumage.partybuild;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartyBuildSearchHandleClickListener extends DebouncingOnClickListener {
    PartyBuildSearchHandleClickListener(PartyBuildSearchActivity_ViewBinding binding, PartyBuildSearchActivity activity) {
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
