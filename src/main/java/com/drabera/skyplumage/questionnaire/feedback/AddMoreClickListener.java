/*
 * Forwards a debounced click on the add-more image to FeedbackActivity.onViewClicked, which
 * switches on the view id and opens the picture source dialog.
 */
package com.drabera.skyplumage.questionnaire.feedback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

class AddMoreClickListener extends DebouncingOnClickListener {
  final FeedbackActivity_ViewBinding binding;
  final FeedbackActivity activity;

  AddMoreClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
