/*
 * Forwards a debounced click on the preview's delete view to FBPicPreviewActivity.onViewClicked,
 * which asks for confirmation before returning the delete result.
 */
package com.drabera.skyplumage.questionnaire.feedback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

class PreviewDeleteClickListener extends DebouncingOnClickListener {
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
