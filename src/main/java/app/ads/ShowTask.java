/*
 * Shows the ad dialog's animated dialog when run, unless the dialog's activity is already
 * finishing.
 */
package app.ads;

class ShowTask implements Runnable {

    final AdDialog dialog;

    ShowTask(AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (!dialog.activity.isFinishing()) {
            dialog.animDialog.show();
        }
    }
}
