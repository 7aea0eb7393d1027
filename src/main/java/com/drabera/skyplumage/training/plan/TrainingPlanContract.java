/*
 * Declares the two sides of the training-plan screen. The view shows a list of TrainingPlan
 * objects. The presenter loads plans, opens a plan's detail, exports to the calendar, switches
 * between calendar and list tabs, and releases itself.
 */
package com.drabera.skyplumage.training.plan;

import com.drabera.skyplumage.base.BaseView;
import com.drabera.skyplumage.base.Presenter;

import java.util.ArrayList;

/**
 * TrainingPlanView is the fragment-side interface and TrainingPlanPresenter the side implemented
 * by TrainingPlanTabPresenter.
 */
class TrainingPlanContract {

  interface TrainingPlanView extends BaseView<TrainingPlanContract.TrainingPlanPresenter> {
    void showPlans(ArrayList<TrainingPlan> plans);
  }

  interface TrainingPlanPresenter extends Presenter {
    void loadPlans();

    void openPlanDetail(String id, int type);

    void release();

    void exportToCalendar();

    void showCalendarTab();

    void showListTab();
  }
}
