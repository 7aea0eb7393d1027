package com.drabera.skyplumage.training.record;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BasePresenter;

/**
 * Loads the record list. start shows a progress message taken from the view's context and sends
 * the list request. Its TrainingRecordLoadCallback later updates the view and hides the progress.
 */
public class TrainingRecordPresenter extends BasePresenter<TrainingRecordContract.RecordListView>
        implements TrainingRecordContract.RecordListPresenter {
    public TrainingRecordPresenter(TrainingRecordContract.RecordListView view) {
        super(view);
    }

    @Override
    public void start() {
        mView.showProgress(mView.getContext().getString(R.string.net_loading));
        TrainingRecordApi.fetchList(new TrainingRecordLoadCallback(this));
    }
}
