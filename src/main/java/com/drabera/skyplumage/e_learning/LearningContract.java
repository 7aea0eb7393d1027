package com.drabera.skyplumage.e_learning;

import com.drabera.skyplumage.base.BaseView;
import com.drabera.skyplumage.base.Presenter;

import java.util.ArrayList;

/**
 * LearningContract 学习列表
 *
 */
class LearningContract {
    /**
     * showLoading drives the spinner; showEmpty swaps the empty view and the list.
     */
    interface LearningView extends BaseView<LearningPresenter> {
        void showLoading(boolean refreshing);

        void showList(ArrayList<LearningListResponse.LearningAttachment> attachments);

        void showEmpty(boolean isEmpty);
    }

    /**
     * In openLearning, progress carries the learn percent that is passed on as the "progress" extra.
     */
    interface LearningPresenter extends Presenter {

        /**
         * 打开学习界面
         */
        void openLearning(String resourceId, String filePath, int progress);
    }
}
