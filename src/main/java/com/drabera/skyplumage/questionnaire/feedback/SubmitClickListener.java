/*
 * Forwards a debounced click on the submit view to FeedbackActivity.onViewClicked, which checks
 * the text and asks for confirmation before sending.
 */
package com.drabera.skyplumage.questionnaire.feedback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

class SubmitClickListener extends DebouncingOnClickListener {
  final FeedbackActivity_ViewBinding binding;
  final FeedbackActivity activity;

  SubmitClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
