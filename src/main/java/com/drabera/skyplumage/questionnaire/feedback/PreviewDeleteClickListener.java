package com.drabera.skyplumage.questionnaire.feedback;

import binding.DebouncingClickListener;

import android.view.View;

/**
 * Debounced delete click; forwards to onViewClicked, which opens the confirm dialog for this id.
 */
class PreviewDeleteClickListener extends DebouncingClickListener {
  final FBPicPreviewActivity_ViewBinding binding;
  final FBPicPreviewActivity activity;

  PreviewDeleteClickListener(FBPicPreviewActivity_ViewBinding binding, FBPicPreviewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
