package com.drabera.skyplumage.training.plan;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Reports page-load progress to the activity's handler rather than touching the dialog directly.
 */
class TrainingInfoChromeClient extends WebChromeClient {
  final TrainingAllInfoActivty activity;

  TrainingInfoChromeClient(TrainingAllInfoActivty activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    // page fully loaded: ask the handler to hide the progress dialog
    if (newProgress == 100)
      this.activity.handler.sendEmptyMessage(1);
    // Lower progress values send nothing; only completion is signalled, and the base class still
    // runs.
    super.onProgressChanged(view, newProgress);
  }
}
