/*
 * Forwards a debounced click on a bound view to CommonWebWithVideoActivity.onViewClicked.
 * DebouncingOnClickListener calls doClick for the click.
 */
package com.drabera.skyplumage.partybuild;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonWebBackClickListener extends DebouncingOnClickListener {
    CommonWebBackClickListener(CommonWebWithVideoActivity_ViewBinding binding, CommonWebWithVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, because onViewClicked takes no arguments.
        activity.onViewClicked();
    }

    private final CommonWebWithVideoActivity_ViewBinding binding;
    private final CommonWebWithVideoActivity activity;
}
