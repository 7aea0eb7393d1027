/*
 * Declares the calls between the detail screen and its presenter: the presenter loads a record's
 * images and saves edited items, and the view receives the image list or is told to close.
 */
package com.drabera.skyplumage.training.record.detail;

import com.drabera.skyplumage.base.BaseView;
import com.drabera.skyplumage.base.Presenter;

import java.util.ArrayList;

class TrainingRecordDetailContract {

    interface TrainingRecordDetailViewContract extends BaseView<TrainingRecordDetailPresenterContract> {
        void showImages(ArrayList<TrainingRecordListResponse.TrainingRecordImage> images);
        void close();
    }

    interface TrainingRecordDetailPresenterContract extends Presenter {
        void loadImages(String leaseFileId);
        void saveImages(String id, ArrayList<TrainingRecordItem> attach);
    }

}
