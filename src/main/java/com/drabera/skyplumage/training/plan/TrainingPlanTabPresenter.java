/*
 * Single shared presenter for the two-tab training-plan screen. It loads plans through
 * TrainingPlanApi.loadTrainingPlanLists, keeps them in plans, and switches the active view between
 * the calendar and list fragments, pushing the same list to whichever one is shown. Instances come
 * only from getInstance, and start loads only when no plans are held yet. exportToCalendar asks
 * for calendar permissions and then writes each plan as an event. release drops the shared
 * instance and fragment references, so the next getInstance call builds fresh ones.
 */
package com.drabera.skyplumage.training.plan;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BasePresenter;
import com.drabera.skyplumage.training.plan.detail.TrainingPlanDetailActivity;

import app.security.CalendarUtil;
import app.security.Logger;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class TrainingPlanTabPresenter extends BasePresenter<TrainingPlanContract.TrainingPlanView> implements TrainingPlanContract.TrainingPlanPresenter {
  private static final int CALENDAR_TAB = 1;

  private static final int LIST_TAB = 2;

  private static TrainingPlanTabPresenter instance;

  private int currentTab;

  private TrainingPlanCalendarFragment calendarFragment;

  private TrainingPlanListFragment listFragment;

  /**
   * Null until loadPlans first runs; start relies on that to load only once.
   */
  ArrayList<TrainingPlan> plans;

  static TrainingPlanTabPresenter getInstance() {
    // Built once: the calendar fragment is the first view and CALENDAR_TAB is current; the list
    // fragment gets the presenter here too.
    if (instance == null) {
      TrainingPlanCalendarFragment calendarFragment = TrainingPlanCalendarFragment.newInstance();
      TrainingPlanListFragment listFragment = TrainingPlanListFragment.newInstance();
      instance = new TrainingPlanTabPresenter(calendarFragment);
      listFragment.setPresenter(instance);
      instance.currentTab = CALENDAR_TAB;
      instance.calendarFragment = calendarFragment;
      instance.listFragment = listFragment;
      return instance;
    }
    return instance;
  }

  private TrainingPlanTabPresenter(TrainingPlanContract.TrainingPlanView view) {
    super(view);
  }

  Fragment getFragment() {
    return (Fragment)mView;
  }

  @Override
  public void loadPlans() {
    // A fresh empty list replaces any earlier one before the request, so a reload does not keep
    // old entries.
    this.plans = new ArrayList();
    mView.showProgress(mView.getActivity().getString(R.string.net_loading));
    TrainingPlanApi.loadTrainingPlanLists(new PlanLoadCallback(this));
  }

  // Joins the time parts of "date time" start and end values as "start-end".
  String formatPeriod(String start, String end) {
    // For start "D 09:00" and end "D 11:30" this gives "09:00-11:30". A value without a space
    // throws ArrayIndexOutOfBoundsException.
    return start.split(" ")[1] + "-" + end.split(" ")[1];
  }

  // Date part of a "date time" value.
  final String extractDate(String dateTime) {
    // Returns the whole string when it has no space.
    return dateTime.split(" ")[0];
  }

  @Override
  public void openPlanDetail(String id, int type) {
    // The detail screen receives the id under the extra "ID" and the type under "type".
    mView.startActivity(new Intent(mView.getActivity(), TrainingPlanDetailActivity.class).putExtra("ID", id).putExtra("type", type));
  }

  // 导出：先申请日历权限，授权后写入；拒绝则什么也不写
  @Override
  public void exportToCalendar() {
    AndPermission.with(mView.getActivity())
            .permission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
            .onGranted(new Action() {
              @Override
              public void onAction(List<String> permissions) {
                export();
              }
            })
            .start();
  }

  // 把已载入的计划写入系统日历，从 date 与 time 的开始时刻起
  private void export() {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    // A plan whose text fails to parse is logged and skipped, so the other plans are still
    // written.
    for (TrainingPlan plan : plans) {
      try {
        // The parsed text is the date plus the part of time before the first '-', for example
        // "09:00" from "09:00-11:30", read as yyyy-MM-dd HH:mm. getTime gives the event start in
        // epoch milliseconds.
        CalendarUtil.addEvent(mView.getActivity(), plan.typeName, plan.location, format.parse(plan.date + " " + plan.time.split("-")[0]).getTime());
      } catch (ParseException e) {
        Logger.error(e);
      }
    }
  }

  @Override
  public void release() {
    // The next getInstance call builds a new presenter with new fragments and no loaded plans.
    instance = null;
    calendarFragment = null;
    listFragment = null;
  }

  @Override
  public void showCalendarTab() {
    ((TrainingPlanWithTabActivity)mView.getActivity()).showFragment(calendarFragment);
    // The activity is reached through the old mView before it changes. Switching mView then sends
    // later view calls, such as showProgress, to the fragment now shown.
    currentTab = CALENDAR_TAB;
    mView = calendarFragment;
    calendarFragment.showPlans(plans);
  }

  @Override
  public void showListTab() {
    ((TrainingPlanWithTabActivity)mView.getActivity()).showFragment(listFragment);
    currentTab = LIST_TAB;
    mView = listFragment;
    listFragment.showPlans(plans);
  }

  @Override
  public void start() {
    // Loads only the first time; later starts reuse the held plans until release or an explicit
    // loadPlans.
    if (plans == null)
      loadPlans();
  }
}
