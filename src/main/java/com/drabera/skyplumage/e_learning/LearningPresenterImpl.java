/*
 * Loads the attachment list for LearningListActivity and opens the Learning screen for a tapped
 * item.
 */
package com.drabera.skyplumage.e_learning;

import android.content.Intent;

import com.drabera.skyplumage.base.BasePresenter;
import com.drabera.skyplumage.e_learning.learning.Learning;

/**
 * LearningPresenterImpl 学习列表
 *
 */
public class LearningPresenterImpl extends BasePresenter<LearningContract.LearningView>
        implements LearningContract.LearningPresenter {

    public LearningPresenterImpl(LearningContract.LearningView v) {
        super(v);
    }

    @Override
    public void start() {
        // Loading is shown before the request, and LearningListCallback hides it when the response
        // or error arrives.
        mView.showLoading(true);
        AttachmentDownloader.loadAttachments(new LearningListCallback(this));
    }

    @Override
    public void openLearning(String attachmentId, String filePath, int progress) {
        // Learning receives the attachment under the extra keys id, progress and path, so any
        // reader of this Intent must use these keys.
        mView.startActivity(
                new Intent(mView.getActivity(), Learning.class)
                        .putExtra("id", attachmentId)
                        .putExtra("progress", progress)
                        .putExtra("path", filePath)
        );
    }
}
