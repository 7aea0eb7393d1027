/*
 * Starts the detail screen's two network calls. Each one shows a progress message from string
 * resources, then hands the request to TrainingRecordApi with a callback that reports back to this
 * presenter's view. LoadImagesCallback and SaveImagesCallback hide the progress when the request
 * ends.
 */
package com.drabera.skyplumage.training.record.detail;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BasePresenter;
import com.drabera.skyplumage.training.record.TrainingRecordApi;

import java.util.ArrayList;

public class TrainingRecordDetailPresenter extends BasePresenter<TrainingRecordDetailContract.TrainingRecordDetailViewContract> implements TrainingRecordDetailContract.TrainingRecordDetailPresenterContract {

    public TrainingRecordDetailPresenter(TrainingRecordDetailContract.TrainingRecordDetailViewContract view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadImages(String leaseFileId) {
        mView.showProgress(mView.getContext().getString(R.string.net_loading));
        TrainingRecordApi.fetchDetail(leaseFileId, new LoadImagesCallback(this));
    }

    @Override
    public void saveImages(String id, ArrayList<TrainingRecordItem> attach) {
        mView.showProgress(mView.getContext().getString(R.string.net_sending));
        TrainingRecordApi.uploadImages(id, attach, new SaveImagesCallback(this));
    }

}
