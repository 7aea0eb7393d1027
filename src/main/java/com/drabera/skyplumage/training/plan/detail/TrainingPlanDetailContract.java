/*
 * Pairs the detail presenter with its view, which offers two display paths: ready-made text, or a
 * course object that the view formats itself.
 */
package com.drabera.skyplumage.training.plan.detail;

import com.drabera.skyplumage.base.BaseView;
import com.drabera.skyplumage.base.Presenter;

class TrainingPlanDetailContract {

    interface Presenter extends com.drabera.skyplumage.base.Presenter {

    }

    interface View extends BaseView<Presenter> {

        void showContent(String content);

        void showTeachContent(TheoryDetail.Data data);
    }
}
