/*
 * Click listener for the save button. ButterKnife's debouncing base class ignores clicks that
 * arrive in quick succession, then doClick passes the view to the fragment's onViewClicked, which
 * branches on the view id.
 */
package com.drabera.skyplumage.training.record.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
    final TrainingRecordDetailFragment_ViewBinding binding;
    final TrainingRecordDetailFragment fragment;

    SaveClickListener(TrainingRecordDetailFragment_ViewBinding binding, TrainingRecordDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View source) {
        fragment.onViewClicked(source);
    }
}
