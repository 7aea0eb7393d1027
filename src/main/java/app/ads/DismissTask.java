package app.ads;

class DismissTask implements Runnable {

    final AdDialog dialog;

    DismissTask(AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (!dialog.activity.isFinishing()) {
            dialog.animDialog.show();
        }
    }
}
