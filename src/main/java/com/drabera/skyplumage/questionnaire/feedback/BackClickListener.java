/*
 * Forwards a debounced click on the back view to FeedbackActivity.onViewClicked, where the
 * matching view id case simply finishes the activity.
 */
package com.drabera.skyplumage.questionnaire.feedback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

class BackClickListener extends DebouncingOnClickListener {
  final FeedbackActivity_ViewBinding binding;
  final FeedbackActivity activity;

  BackClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
