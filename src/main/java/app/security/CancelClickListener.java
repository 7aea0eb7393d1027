/*
 * Handles the Cancel button of the download progress dialog by flagging the downloader as
 * cancelled and closing its activity.
 */
package app.security;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final FileDownloader owner;

    CancelClickListener(FileDownloader owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // A volatile write that other threads see at once; finishing the activity does not by
        // itself stop the download thread.
        owner.cancelled = true;
        owner.activity.finish();
        System.gc();
    }
}
