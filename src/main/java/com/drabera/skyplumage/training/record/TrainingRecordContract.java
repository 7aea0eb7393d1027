package com.drabera.skyplumage.training.record;

import com.drabera.skyplumage.base.BaseView;
import com.drabera.skyplumage.base.Presenter;

import java.util.ArrayList;

class TrainingRecordContract {
    interface RecordListView extends BaseView<RecordListPresenter> {
        void showRecords(ArrayList<TrainingRecordResponse.TrainingRecord> data);
        /**
         * show the empty layout instead of the list
         *
         * @param isEmpty show empty if true
         */
        void showEmptyState(boolean isEmpty);
    }

    /**
     * Adds nothing to Presenter.
     */
    interface RecordListPresenter extends Presenter {
    }
}
