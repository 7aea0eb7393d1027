/*
 * Defines the view and presenter roles for the PDF learning screen. The presenter downloads the
 * course file and tracks the page being read. The view renders pages, shows download progress and
 * position, and reads the typed jump target.
 */
package com.drabera.skyplumage.e_learning.learning;

import com.drabera.skyplumage.base.BaseView;

import java.io.File;

class LearningContract {
    /**
     * showDownloadProgress takes a value on a 0–10000 scale. setJumpPosition takes a 0-based page
     * index.
     */
    interface View extends BaseView<Presenter> {
        void setProgressText(String progress);

        void setTotalText(String total);

        void setJumpPosition(int position);

        int getJumpInput();

        void onDownloadFinished(File file, int progress);

        void dismissProgress();

        void showDownloadProgress(int progress);
    }

    /**
     * Page positions go in as 0-based indexes, and setProgressRatio takes a fraction from 0 to 1
     * of the document read.
     */
    interface Presenter extends com.drabera.skyplumage.base.Presenter {
        void onPageChanged(int position, int totalPage);

        void jumpToInput();

        void setProgressRatio(float progressRatio);

        void saveProgress();
    }
}
