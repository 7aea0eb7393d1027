/*
 * Drives the PDF learning screen: reads the course id, file path and stored percent from the
 * launching intent, starts the download and tracks reading. The page index and read ratio are set
 * by the view on page changes. saveProgress later reports the ratio as a percent for the course id
 * taken in start.
 */
package com.drabera.skyplumage.e_learning.learning;

import com.drabera.skyplumage.base.BasePresenter;
import com.drabera.skyplumage.e_learning.AttachmentDownloader;

public class LearningPresenter extends BasePresenter<LearningContract.View>
        implements LearningContract.Presenter {

    public static final String ID_KEY = "id";
    public static final String PATH_KEY = "path";
    public static final String PROGRESS_KEY = "progress";
    /**
     * Set to true by LearningProgressListener on download success; until then saveProgress sends
     * nothing.
     */
    boolean downloaded = false;
    private int currentPosition = 0;
    private float progressRatio = 0;
    private String courseId;

    public LearningPresenter(LearningContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        courseId = mView.getActivity().getIntent().getStringExtra(ID_KEY);
        String path = mView.getActivity().getIntent().getStringExtra(PATH_KEY);
        // A missing extra counts as 0 percent, so reading opens at the first page.
        int progress = mView.getActivity().getIntent().getIntExtra(PROGRESS_KEY, 0);
        // Shows the dialog at zero before the download begins, so the user sees it straight away.
        mView.showDownloadProgress(0);
        AttachmentDownloader.downloadAttachment(mView.getContext(), courseId, path,
                new LearningProgressListener(this, progress));
    }

    @Override
    public void onPageChanged(int position, int totalPage) {
        mView.setProgressText(String.valueOf(position + 1));
        mView.setTotalText(String.valueOf(totalPage));
        currentPosition = position;
    }

    @Override
    public void setProgressRatio(float progressRatio) {
        this.progressRatio = progressRatio;
    }

    @Override
    public void saveProgress() {
        // Worked example of the rounding below: a ratio of 0.456 gives 45.6 + 0.5 = 46.1, cast
        // down to 46.
        if (!downloaded) return;
        // Report the read ratio as a percentage rounded to the nearest integer
        AttachmentDownloader.reportLearnPercent(courseId, (int) (progressRatio * 100 + 0.5f),
                new LearningSubmitCallback(this));
    }

    @Override
    public void jumpToInput() {
        int targetPage = mView.getJumpInput();
        // The user types a 1-based page number and the pager is 0-based: typing 5 selects index 4.
        mView.setJumpPosition(targetPage - 1);
    }
}
