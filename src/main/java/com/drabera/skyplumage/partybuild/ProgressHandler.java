/*
 * Shows or hides the web activity's progress dialog on the handler's thread. Message 0 shows it,
 * message 1 hides it, and other codes change nothing.
 */
package com.drabera.skyplumage.partybuild;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {
    ProgressHandler(CommonWebWithVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive while the handling thread is interrupted are skipped.
        if (!Thread.currentThread().isInterrupted()) {
            switch (msg.what) {
                case 0:
                    activity.progressDialog.show();
                    break;
                case 1:
                    activity.progressDialog.hide();
                    break;
            }
        }
        super.handleMessage(msg);
    }

    private final CommonWebWithVideoActivity activity;
}
