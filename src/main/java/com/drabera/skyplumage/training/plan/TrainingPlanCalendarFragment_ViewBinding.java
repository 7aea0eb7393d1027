/*
 * Binds the calendar field and wires the list-mode and export buttons to separate click listeners.
 * Each button is kept so unbind can detach its listener. The buttons get no fields on the
 * fragment, and each listener receives both this binding and the fragment.
 */
package com.drabera.skyplumage.training.plan;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class TrainingPlanCalendarFragment_ViewBinding implements Unbinder {
  private TrainingPlanCalendarFragment target;

  private View modeListView;

  private View exportView;

  @UiThread
  public TrainingPlanCalendarFragment_ViewBinding(TrainingPlanCalendarFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a MaterialCalendarView.
    target.mcvCalendar = Utils.findRequiredViewAsType(source, R.id.mcv_training_plan_calendar, "field 'mcvCalendar'", MaterialCalendarView.class);
    view = Utils.findRequiredView(source, R.id.btn_training_plan_mode_list, "method 'onViewClicked'");
    modeListView = view;
    view.setOnClickListener(new CalendarModeListClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_training_plan_export, "method 'onViewClicked'");
    exportView = view;
    view.setOnClickListener(new CalendarExportClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingPlanCalendarFragment target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mcvCalendar = null;

    // Removing the listeners drops the buttons' references to them, and those listeners hold this
    // binding and the fragment.
    modeListView.setOnClickListener(null);
    modeListView = null;
    exportView.setOnClickListener(null);
    exportView = null;
  }
}
