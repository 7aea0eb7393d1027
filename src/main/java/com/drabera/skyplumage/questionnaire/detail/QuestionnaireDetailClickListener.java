/*
 * Debounced click listener attached to the save button by the view binding; each accepted click is
 * forwarded to the fragment's onClick with the clicked view.
 */
package com.drabera.skyplumage.questionnaire.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionnaireDetailClickListener extends DebouncingOnClickListener {
    final QuestionnaireDetailFragment_ViewBinding binding;
    final QuestionnaireDetailFragment fragment;

    QuestionnaireDetailClickListener(QuestionnaireDetailFragment_ViewBinding binding, QuestionnaireDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
