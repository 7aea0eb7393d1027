/*
 * Handler that shows or hides the training-info activity's progress dialog by message code.
 * TrainingInfoChromeClient sends code 1 once a page reaches full progress.
 */
package com.drabera.skyplumage.training.plan;

import android.os.Handler;
import android.os.Message;

class TrainingInfoHandler extends Handler {
  final TrainingAllInfoActivty activity;

  TrainingInfoHandler(TrainingAllInfoActivty activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    // 0 shows the progress dialog, 1 hides it
    if (!Thread.currentThread().isInterrupted()) {
      int what = msg.what;
      // Codes other than 0 and 1 do nothing, and no code is acted on while the current thread is
      // interrupted.
      if (what != 0) {
        if (what == 1)
          this.activity.progressDialog.hide();
      } else {
        this.activity.progressDialog.show();
      }
    }

    super.handleMessage(msg);
  }
}
