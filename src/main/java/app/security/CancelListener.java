/*
 * Cancel button handler for the download dialog. It raises the cancelled flag that ends
 * DownloadTask's read loop, then finishes the updater's activity.
 */
package app.security;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
  final ApkUpdater owner;

  CancelListener(ApkUpdater apkUpdater) {
    owner = apkUpdater;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    owner.cancelled = true;
    owner.activity.finish();
    System.gc();
  }
}
