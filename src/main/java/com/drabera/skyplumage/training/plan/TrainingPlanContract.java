package com.drabera.skyplumage.training.plan;

import com.drabera.skyplumage.base.BaseView;
import com.drabera.skyplumage.base.Presenter;

import java.util.ArrayList;

/**
 * TrainingPlanPresenter is the fragment-side interface and TrainingPlanView the side implemented
 * by TrainingPlanTabPresenter.
 */
class TrainingPlanContract {

  interface TrainingPlanPresenter extends BaseView<TrainingPlanContract.TrainingPlanView> {
    void showPlans(ArrayList<TrainingPlan> paramArrayList);
  }

  interface TrainingPlanView extends Presenter {
    void loadPlans();

    void openPlanDetail(String paramString, int paramInt);

    void release();

    void refresh();

    void showCalendarTab();

    void showListTab();
  }
}
