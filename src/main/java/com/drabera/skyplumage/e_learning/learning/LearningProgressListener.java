/*
 * Receives download events for the course file and forwards them to the presenter's view. Progress
 * events move the dialog bar. Success marks the presenter as downloaded, closes the dialog and
 * opens the file at the page matching the stored percent. Errors close the dialog and show a toast
 * with the error code.
 */
package com.drabera.skyplumage.e_learning.learning;

import android.support.annotation.Nullable;

import com.drabera.skyplumage.e_learning.AttachmentDownloader;

import java.io.File;

class LearningProgressListener implements AttachmentDownloader.DownloadListener {

    final LearningPresenter presenter;
    /**
     * The learned percent from the launching intent, passed on to onDownloadFinished to choose the
     * opening page.
     */
    final int progress;

    LearningProgressListener(LearningPresenter presenter, int progress) {
        this.presenter = presenter;
        this.progress = progress;
    }

    @Override
    public void onSuccess(File outputFile) {
        // Setting this first lets saveProgress report once the file is shown.
        presenter.downloaded = true;
        presenter.mView.dismissProgress();
        // The page view is built on the main thread, whichever thread delivers the file.
        presenter.mView.getActivity().runOnUiThread(() -> presenter.mView.onDownloadFinished(outputFile, progress));
    }

    /**
     * Worked example: 512 bytes of 2048 gives 0.25 * 10000 = 2500, a quarter of the bar.
     */
    @Override
    public void onProgress(long downloaded, long total) {
        // Scaled to the progress dialog's maximum of 10000
        presenter.mView.showDownloadProgress((int) (downloaded / (double) total * 10000));
    }

    @Override
    public void onError(final int errorCode, @Nullable String message) {
        presenter.mView.dismissProgress();
        // Only the numeric code is shown; the message text is not used.
        presenter.mView.getActivity().runOnUiThread(() -> presenter.mView.showToast("错误" + errorCode));
    }
}
