/*
 * Forwards a debounced click on the preview's back view to FBPicPreviewActivity.onViewClicked,
 * which clears the cached bitmap and finishes the preview.
 */
package com.drabera.skyplumage.questionnaire.feedback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

class PreviewBackClickListener extends DebouncingOnClickListener {
  final FBPicPreviewActivity_ViewBinding binding;
  final FBPicPreviewActivity activity;

  PreviewBackClickListener(FBPicPreviewActivity_ViewBinding binding, FBPicPreviewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
