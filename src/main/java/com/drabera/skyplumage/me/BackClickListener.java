/*
 * Debounced click listener for the web screen's back icon: each accepted click is forwarded to
 * CommonWebActivity.onViewClicked, which finishes the activity.
 */
package com.drabera.skyplumage.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final CommonWebActivity_ViewBinding binding;
    final CommonWebActivity activity;

    BackClickListener(CommonWebActivity_ViewBinding binding, CommonWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
