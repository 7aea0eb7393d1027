/*
 * Main-thread handler that drives CommonWebActivity's loading dialog: message 0 shows it, message
 * 1 hides it, and any other what value is ignored.
 */
package com.drabera.skyplumage.me;

import android.os.Handler;
import android.os.Message;

class WebMessageHandler extends Handler {
    final CommonWebActivity activity;

    WebMessageHandler(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // If the handling thread has been interrupted, both actions are skipped and the dialog is
        // left as it is.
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
}
