/*
 * Runs the dialog's close listener, if one was supplied, and then always dismisses the dialog, so
 * that listener still sees the overlay attached.
 */
package app.ads;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final AnimDialog dialog;

    CloseClickListener(AnimDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.closeListener != null) {
            dialog.closeListener.onClick(v);
        }
        dialog.dismiss();
    }
}
