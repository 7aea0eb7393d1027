package com.drabera.skyplumage.training.plan.detail;

import com.drabera.skyplumage.base.BaseView;
import com.drabera.skyplumage.base.IPresenter;

/**
 * The view renders either plain text for a simulator plan or a theory course with trainee rows.
 */
class TrainingPlanDetailContract {

    interface Presenter extends IPresenter {

    }

    interface View extends BaseView<Presenter> {

        void showContent(String content);

        void showTeachContent(TheoryDetail.Data data);
    }
}
