/*
 * Forwards a debounced tap on the back arrow to QuestionListActivity.onViewClicked, which finishes
 * the activity; DebouncingOnClickListener suppresses rapid repeat taps.
 */
package com.drabera.skyplumage.questionnaire;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

class QuestionListBackClickListener extends DebouncingOnClickListener {

    final QuestionListActivity_ViewBinding binding;
    final QuestionListActivity activity;

    QuestionListBackClickListener(QuestionListActivity_ViewBinding binding, QuestionListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
